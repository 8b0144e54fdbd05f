/*
 * Keeps a second key-value file, at the path held by FileStorage, cached in a map that is reloaded
 * whenever the file's modification time changes. Reads check the time and reload the whole map
 * under an exclusive file lock. putValue runs on the caller's thread: under the same lock it
 * reloads if needed, updates the map, truncates and rewrites all entries one per line, then
 * records the new modification time so its own write does not cause a reload. Booleans are read as
 * three states.
 */
package com.igexin.push.core.remoteconfig;

import android.text.TextUtils;

import com.getui.gtc.base.util.io.IOUtils;
import com.igexin.log.LogUtil;
import com.igexin.push.core.util.FileAccessCallback;
import com.igexin.push.util.FileStorage;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SdkConfigFile {

    private static final String logTag = text.StringDecoder.decode("", "");
    private static final SdkConfigFile instance = new SdkConfigFile();
    public static final String keySeparator = text.StringDecoder.decode("", "");
    public static final String fileMode = text.StringDecoder.decode("", "");
    /**
     * Plain HashMap rebuilt by readEntries and edited in place by putValue; it is the only copy of
     * the values between reloads.
     */
    private final Map<String, String> cache = new HashMap<>();
    private long lastModified;

    /**
     * Fills the shared paths first if they are not yet set, then creates an empty file so locking
     * and reading can open it; errors are only logged.
     */
    private SdkConfigFile() {
        try {
            if (TextUtils.isEmpty(FileStorage.internalFilesPath)) {
                FileStorage.initPaths();
            }

            File file = new File(FileStorage.internalFilesPath);
            if (!file.exists()) file.createNewFile();
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Missing keys reach the NumberFormatException branch too, since parseInt rejects null;
     * exactly one default argument is honored, otherwise -1.
     */
    private int getInt(String key, int... defaultValue) {
        String value = getValue(key);

        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LogUtil.logThrowable(e);
        }

        return (defaultValue != null && defaultValue.length == 1) ? defaultValue[0] : -1;
    }

    /**
     * Same fallback rule as getInt, with 0 when no single default is given.
     */
    private long getLong(String key, long... defaultValue) {
        String value = getValue(key);

        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            LogUtil.logThrowable(e);
        }

        return (defaultValue != null && defaultValue.length == 1) ? defaultValue[0] : 0L;
    }

    public static SdkConfigFile getInstance() {
        return instance;
    }

    /**
     * Blocks until FileChannel.lock() grants an exclusive lock, which other processes also
     * respect; the callback runs only under a valid lock, and the lock is released before the file
     * is closed.
     */
    private static void withFileLock(final FileAccessCallback<RandomAccessFile> callback) {
        RandomAccessFile raf = null;
        FileLock lock = null;
        try {
            raf = new RandomAccessFile(new File(FileStorage.internalFilesPath), text.StringDecoder.decode("", ""));
            lock = raf.getChannel().lock();
            if (lock.isValid()) callback.accept(raf);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(text.StringDecoder.decode("", "") + e.toString());
        } finally {
            if (lock != null && lock.isValid()) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            IOUtils.safeClose(raf);
        }
    }

    public static boolean checkFileModified(SdkConfigFile instance) { return instance.isFileModified(); }

    /**
     * Overwrites the stored time on every call, so a change is reported once: stored 0 and file
     * 1700 gives true, and a second call gives false.
     */
    private boolean isFileModified() {
        File file = new File(FileStorage.internalFilesPath);
        long currentLastModified = file.lastModified();
        boolean result = lastModified != currentLastModified;
        lastModified = currentLastModified;
        return result;
    }

    public static boolean readEntriesFrom(SdkConfigFile instance, RandomAccessFile raf) {
        return instance.readEntries(raf);
    }

    /**
     * Clearing first means keys removed from the file also vanish from the map.
     */
    private boolean readEntries(RandomAccessFile raf) {
        try {
            cache.clear();
            String line;
            while ((line = raf.readLine()) != null) {
                // each line holds a key and a non-empty value around the separator
                int index = line.indexOf(text.StringDecoder.decode("", ""));
                // Splits at the first separator; lines with no separator or with nothing after it
                // are skipped, and a repeated key keeps the last value.
                if (index >= 0 && (index + 1) != line.length()) {
                    cache.put(line.substring(0, index), line.substring(index + 1));
                }
            }
            return true;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return false;
        }
    }

    /**
     * Hands out the live map so putValue's callback can change it before rewriting the file.
     */
    public static Map getEntries(SdkConfigFile instance) {
        return instance.cache;
    }


    /**
     * Rereads the file under the lock only if its modification time changed since the last check;
     * otherwise the cached value, or null, is returned.
     */
    private String getValue(String key) {
        if (isFileModified()) {
            withFileLock(new FileAccessCallback<RandomAccessFile>() {
                @Override
                public void accept(RandomAccessFile raf) {
                    readEntriesFrom(SdkConfigFile.this, raf);
                }
            });
        }

        return cache.get(key);
    }

    /**
     * Matches either of two fixed words ignoring case; any other text, like null, yields null
     * instead of false.
     */
    private static Boolean toBoolean(String str) {
        if (str == null) {
            return null;
        } else {
            if (str.equalsIgnoreCase(text.StringDecoder.decode("", ""))) {
                return true;
            } else if (str.equalsIgnoreCase(text.StringDecoder.decode("", ""))) {
                return false;
            } else {
                return null;
            }
        }
    }

    /**
     * Null covers both a missing key and an unrecognized value, so callers can tell "unset" from
     * an explicit false.
     */
    public final Boolean getBoolean(String key) {
        String value = getValue(key);
        return value == null ? null : toBoolean(value);
    }

    public final void putValue(final String key, final Object value) {
        FileAccessCallback<RandomAccessFile> task = new FileAccessCallback<RandomAccessFile>() {
            private void checkModified(RandomAccessFile raf) {
                if (checkFileModified(SdkConfigFile.this)) {
                    readEntriesFrom(SdkConfigFile.this, raf);
                }
            }
            @Override
            public void accept(RandomAccessFile raf) {
                checkModified(raf);
                // String.valueOf stores a null value as "null", which toBoolean then reads back as
                // null.
                getEntries(SdkConfigFile.this).put(key, String.valueOf(value));
                try {
                    // The file is truncated and fully rewritten from the map, so the map must be
                    // freshly reloaded first, which checkModified ensures.
                    raf.setLength(0);
                    for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) getEntries(SdkConfigFile.this).entrySet()) {
                        raf.writeBytes(entry.getKey() + text.StringDecoder.decode("", "") + entry.getValue());
                        raf.writeBytes("\n");
                    }
                } catch (IOException e) {
                    LogUtil.logThrowable(e);
                }
            }
        };

        // after writing, store the new modification time so the own write does not trigger a reload
        withFileLock(task.andThen(new FileAccessCallback<RandomAccessFile>() {
            @Override
            public void accept(RandomAccessFile raf) {
                checkFileModified(SdkConfigFile.this);
            }
        }));
    }
}
