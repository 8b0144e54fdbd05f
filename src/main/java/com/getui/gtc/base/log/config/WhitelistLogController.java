/*
 * Decides whether log output is allowed by checking a tag against a set of enabled names, then
 * forwards permitted messages to a formatter built by LogDestinationFactory. The names are read
 * from property files on the first setTag call and cached in a static field shared by all
 * instances, so later edits to those files take effect only in a new process. isLoggable combines
 * the cached tag result with a check on the level's high bits, and log clears those bits before
 * forwarding.
 */
package com.getui.gtc.base.log.config;

import android.content.Context;

import com.getui.gtc.base.log.ILogController;
import com.getui.gtc.base.log.ILogFormatter;
import com.getui.gtc.base.log.formatter.LogDestinationFactory;
import com.getui.gtc.base.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import strings.StringDecoder;

/**
 * 基于白名单的日志控制逻辑
 */
public class WhitelistLogController implements ILogController {
    private final Context appContext;
    private String tag = StringDecoder.decode("", "");
    /**
     * Cached result of the whitelist lookup for the current tag; only setTag recomputes it.
     */
    private boolean loggable;
    /**
     * Shared by every instance; null until the first lookup, then an unmodifiable list.
     */
    private static List<String> whitelist;
    private final ILogFormatter formatter;

    public WhitelistLogController(Context context, ILogFormatter formatter) {
        this.appContext = context;
        this.formatter = LogDestinationFactory.create(formatter);
        // Looks up the initial tag so that loggable is set before isLoggable is first called.
        setTag(tag);
    }

    /**
     * Merges keys whose value is true from up to four sources, in order: an asset, a file in the
     * external files dir, one in the internal files dir, and a second file name in the external
     * dir. Missing or unreadable sources are skipped, and a key found in several sources is added
     * once. A later false value does not remove a key added earlier.
     */
    private static List<String> loadWhitelist(Context context) {
        List arrayList = new ArrayList();
        String packageName = context.getPackageName();
        packageName = packageName + StringDecoder.decode("", "");
        File externalFilesDir = CommonUtil.getExternalFilesDir(context);
        for (int i = 0; i < 4; i++) {
            InputStream inputStream = null;
            try {
                try {
                    if (i == 0) {
                        inputStream = context.getAssets().open(packageName);
                    } else {
                        File file;
                        if (i == 1) {
                            file = new File(externalFilesDir, packageName);
                        } else if (i == 2) {
                            file = new File(context.getFilesDir(), packageName);
                        } else {
                            file = new File(externalFilesDir, context.getPackageName() + StringDecoder.decode("", ""));
                        }
                        // The continue skips the load; the stream is still null, so there is
                        // nothing to close.
                        if (!file.exists() || !file.canRead()) {
                            continue;
                        }
                        inputStream = new FileInputStream(file);
                    }
                    Properties properties = new Properties();
                    properties.load(inputStream);
                    Enumeration keys = properties.keys();
                    while (keys.hasMoreElements()) {
                        String obj = (String) keys.nextElement();
                        String property = properties.getProperty(obj);
                        if (property != null) {
                            String trim = property.trim();
                            // Boolean.parseBoolean accepts only "true" in any case, so values such
                            // as "yes" or "1" do not enable a tag.
                            if (Boolean.parseBoolean(trim) && !arrayList.contains(obj)) {
                                arrayList.add(obj);
                            }
                        }
                    }
                } catch (Throwable th) {
                    // unreadable source: skip it, but still close the stream below
                }
                // The close sits after the inner catch, so a stream whose load failed is still
                // released.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return arrayList;
    }

    private static boolean isWhitelisted(Context context, String tag) {
        try {
            if (whitelist == null) {
                synchronized (WhitelistLogController.class) {
                    // Checked again inside the lock so that concurrent first callers load the
                    // files only once.
                    if (whitelist == null) {
                        whitelist = Collections.unmodifiableList(loadWhitelist(context));
                    }
                }
            }
            return whitelist.contains(tag);
        } catch (Throwable tp) {
            // If the load itself throws, whitelist stays null and the next call tries again.
            return false;
        }
    }

    /**
     * The tag passed to log is separate; only this tag decides loggable.
     */
    public final void setTag(String tag) {
        this.tag = tag;
        this.loggable = isWhitelisted(this.appContext, tag);
    }

    @Override
    public boolean isLoggable(int level, String str) {
        // Only bits 4 to 7 of the level are checked, and only 0 or 32 passes: 0x23 masks to 0x20
        // and passes, while 0x13 masks to 0x10 and fails. The str argument is not used.
        int i = level & 240;
        return (i == 0 || i == 32) && loggable;
    }

    @Override
    public void log(int level, String tag, String msg, Throwable tp) {
        // When any of bits 4 to 7 is set, only the low four bits go on, so 0x23 becomes 3. log
        // does not check loggable, so callers rely on isLoggable first.
        int i = level & 240;
        if (i != 0) {
            level &= 15;
        }
        formatter.log(level, tag, msg, tp);
    }
}
