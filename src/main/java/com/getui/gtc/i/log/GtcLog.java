/*
 * Static facade over one Logger, created lazily through the holder idiom. The first static log
 * call loads InstanceHolder, and its class initialization runs the GtcLog constructor. The
 * constructor builds the Logger from GtcProvider.context() and configures it, including turning
 * logcat output off. The fileLog overloads write VERBOSE entries through filelog, passing null for
 * the tag and for whichever of message or throwable is not given.
 */
package com.getui.gtc.i.log;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.log.Logger;

import text.StringDecoder;

public final class GtcLog {
    
    public final com.getui.gtc.base.log.Logger logger;
    
    private GtcLog() {
        logger = new Logger(GtcProvider.context());
        logger.setGlobalTag(StringDecoder.decode("", ""));
        logger.setFileEnableProperty(StringDecoder.decode("", ""));
        logger.setLogcatEnable(false);
        logger.setLogFileNameSuffix(StringDecoder.decode("", ""));
        logger.setStackOffset(1);
    }
    
    public static void debug(String message) {
        InstanceHolder.getInstance().logger.d(message);
    }
    
    public static void error(String message, Throwable tr) {
        InstanceHolder.getInstance().logger.e(message, tr);
    }
    
    public static void debug(Throwable tr) {
        InstanceHolder.getInstance().logger.d(tr);
    }
    
    public static void warn(String message) {
        InstanceHolder.getInstance().logger.w(message);
    }
    
    public static void warn(Throwable tr) {
        InstanceHolder.getInstance().logger.w(tr);
    }
    
    public static void error(String message) {
        InstanceHolder.getInstance().logger.e(message);
    }
    
    public static void error(Throwable tr) {
        InstanceHolder.getInstance().logger.e(tr);
    }
    
    public static void fileLog(String message) {
        InstanceHolder.getInstance().logger.filelog(android.util.Log.VERBOSE, null, message, null);
    }
    
    public static void fileLog(Throwable tr) {
        InstanceHolder.getInstance().logger.filelog(android.util.Log.VERBOSE, null, null, tr);
    }
    
    public static final class InstanceHolder {
        /**
         * Built on first access by the JVM's class initialization, which is thread-safe. If the
         * constructor throws, this holder fails to initialize, and every later log call fails as
         * well.
         */
        private static final GtcLog INSTANCE = new GtcLog();
        
        public static GtcLog getInstance() {
            return INSTANCE;
        }
    }
}
