/*
 * Static logging facade over a lazily built Logger singleton. getInstance creates the instance
 * once with double-checked locking. The constructor configures the Logger from GtcProvider's
 * context and fills the blocked-tag list. Each static method returns early when logger is null and
 * swallows every Throwable, so logging calls never throw into callers. error and debug also skip a
 * null or blocked tag, and the private logcat helpers skip them too.
 */
package com.igexin.log;

import android.content.Context;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.log.Logger;
import com.igexin.push.config.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class LogUtil {

  /**
   * Tags listed here are silenced by error, debug and the logcat helpers; writeFileLog and
   * logThrowable do not consult it.
   */
  private static final List<String> blockedTags = new ArrayList<>();
  /**
   * volatile lets the double-checked locking in getInstance publish a fully built instance to
   * other threads.
   */
  private static volatile LogUtil instance;

  public volatile Logger logger;

  private LogUtil() {
    // If setup throws, construction still completes. logger stays null if the Logger constructor
    // failed, or is kept partly configured if a later setter failed.
    try {
      Context context = GtcProvider.context();
      logger = new Logger(context);
      logger.setGlobalTag(StringDecoder.decode("", ""));
      logger.setLogcatEnable(false);
      logger.setLogFileNameSuffix(StringDecoder.decode("", ""));
      logger.setStackOffset(1);
      logger.setFileEnableProperty(StringDecoder.decode("", ""));
      List<String> list = blockedTags;
      list.add(StringDecoder.decode("", ""));
      list.add(StringDecoder.decode("", ""));
    } catch (Throwable throwable) {
    }
  }

  public static LogUtil getInstance() {
    if (instance == null) {
      synchronized (LogUtil.class) {
        if (instance == null) {
          instance = new LogUtil();
        }
      }
    }
    return instance;
  }

  public static void error(String tag, String msg) {
    try {
      if (getInstance().logger == null) {
        return;
      }
      if (tag != null) {
        if (!blockedTags.contains(tag)) {
          getInstance().logger.e(tag + StringDecoder.decode("", "") + msg);
        }
      }
    } catch (Throwable ignore) {
    }
  }

  public static void writeFileLog(String log, Object... args) {
    try {
      if (getInstance().logger == null) {
        return;
      }
      String msg = log;
      // Formatting runs only when arguments are given, so with new Object[0], as the callers here
      // pass, a message containing % is written literally.
      if (args.length > 0) {
        msg = String.format(log, args);
      }
      getInstance().logger.filelog(1, null, msg, null);
    } catch (Throwable ignore) {
    }
  }

  public static void logThrowable(Throwable throwable) {
    try {
      if (getInstance().logger == null) {
        return;
      }
      getInstance().logger.e(throwable);
    } catch (Throwable ignore) {
    }
  }

  public static void setEnabled(boolean enable) {
    try {
      // The switch is stored before the logger check, so it is saved even when logger is null. The
      // enable argument is not passed to the Logger, which gets the same logcat and file settings
      // either way.
      ConfigStore.setLogSwitch(enable);
      if (getInstance().logger == null) {
        return;
      }
      getInstance().logger.setLogcatEnable(false);
      getInstance().logger.setFileEnableProperty(StringDecoder.decode("", ""));
    } catch (Throwable ignore) {
    }
  }

  private static Logger getLogger() {
    return getInstance().logger;
  }

  public static void debug(String tag, String msg) {
    try {
      if (getInstance().logger == null) {
        return;
      }
      if (tag != null) {
        if (!blockedTags.contains(tag)) {
          getInstance().logger.d(tag + StringDecoder.decode("", "") + msg);
        }
      }
    } catch (Throwable ignore) {
    }
  }

  private static void logcatVerbose(String tag, String msg) {
    try {
      // The tag only decides whether anything is logged; it is not passed to logger.logcat, which
      // receives msg alone.
      if (getInstance().logger != null && tag != null) {
        if (!blockedTags.contains(tag)) {
          getInstance().logger.logcat(2, null, msg, null);
          return;
        }
        return;
      }
    } catch (Throwable ignore) {
    }
  }

  private static void logcatDebug(String tag, String msg) {
    try {
      if (getInstance().logger != null && tag != null) {
        if (!blockedTags.contains(tag)) {
          getInstance().logger.logcat(3, null, msg, null);
          return;
        }
        return;
      }
    } catch (Throwable ignore) {
    }
  }

  private static void logcatInfo(String tag, String msg) {
    try {
      if (getInstance().logger != null && tag != null) {
        if (!blockedTags.contains(tag)) {
          getInstance().logger.logcat(4, null, msg, null);
          return;
        }
        return;
      }
    } catch (Throwable ignore) {
    }
  }
}
