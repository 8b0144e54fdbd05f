/*
 * Keeps a key-value configuration file in the app's files directory, with one key, separator and
 * value per line, and mirrors it in an in-memory map. Every read first compares the file's
 * modification time with the last one seen and, if it changed, reloads the whole map under an
 * exclusive file lock. Writes are handed to the dispatcher as database tasks: under the lock they
 * reload if needed, change the map, truncate the file and write every entry back, then record the
 * new modification time. Typed getters parse the cached string and fall back to defaults.
 */
package com.igexin.push.core.remoteconfig;

import android.text.TextUtils;

import com.getui.gtc.base.util.io.IOUtils;
import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.core.util.FileAccessCallback;
import com.igexin.push.database.DatabaseTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * Uses the app's files directory to save configurations as key-value lines.
 */
public final class AppConfigFile {
    private static final String logTag = text.StringDecoder.decode("", "");
    private static final AppConfigFile instance = new AppConfigFile();

    public static final String dirName = text.StringDecoder.decode("", "");
    public static final String fileMode = text.StringDecoder.decode("", "");
    public static final String keySeparator = text.StringDecoder.decode("", "");
    public static final String boolTrue = text.StringDecoder.decode("", "");
    public static final String boolFalse = text.StringDecoder.decode("", "");
    public static final String lockMode = text.StringDecoder.decode("", "");
    public static final String newline = text.StringDecoder.decode("", "");


    /**
     * Mirror of the file's lines, filled only by readEntries and changed in place by the write
     * tasks; ConcurrentHashMap lets getString read it while a write task rewrites it.
     */
    private final Map<String, String> cache = new ConcurrentHashMap<>();
    private final String filePath = ServiceManager.context.getFilesDir().getAbsolutePath() + text.StringDecoder.decode("", "");

    /**
     * Modification time seen by the last isFileModified call; it starts at 0, so the first check
     * reports a change for any existing file with a nonzero time.
     */
    private long lastModified;

    /**
     * Creates an empty file on first use so later RandomAccessFile opens and lock calls find it; a
     * failure is only logged.
     */
    private AppConfigFile() {
        try {
            File file = new File(filePath);
            if (!file.exists())
                file.createNewFile();
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * Integer.parseInt also throws NumberFormatException for a missing key (null), so absent and
     * malformed values both reach the fallback.
     */
    private int getInt(String key, int... extraParams) {
        String value = getString(key);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LogUtil.logThrowable(e);
        }

        // Exactly one extra argument is used as the default; none or two or more give -1.
        return (extraParams != null && extraParams.length == 1) ? extraParams[0] : -1;
    }

    public static AppConfigFile getInstance() {
        return instance;
    }

    /**
     * The stored value is a JSON array text as written by putValue for lists; blank elements are
     * dropped, and an empty value or a parse error returns the given fallback list unchanged.
     */
    private ArrayList<String> getStringList(String key, ArrayList<String> extraParams) {
        String value = getString(key);
        try {
            if (!TextUtils.isEmpty(value)) {
                ArrayList<String> resultList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(value);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String string = jsonArray.optString(i);
                    if (!TextUtils.isEmpty(string)) {
                        resultList.add(string);
                    }
                }
                return resultList;
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }

        return extraParams;
    }

    /**
     * Static bridge so the anonymous write callbacks can call withFileLock on this instance.
     */
    public static void runLocked(AppConfigFile instance, FileAccessCallback task) {
        instance.withFileLock(task);
    }

    /**
     * Opens the file and blocks on FileChannel.lock(), an exclusive lock that also excludes other
     * processes, so reloads and rewrites never interleave. The task runs only while the lock is
     * valid; any exception is logged to both logs, and the finally block releases the lock before
     * closing the file.
     */
    private void withFileLock(FileAccessCallback<RandomAccessFile> task) {
        RandomAccessFile randomFile = null;
        FileLock lock = null;
        try {
            randomFile = new RandomAccessFile(new File(filePath), text.StringDecoder.decode("", ""));
            lock = randomFile.getChannel().lock();
            if (lock.isValid()) {
                task.accept(randomFile);
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(
                    text.StringDecoder.decode("", "") +
                            e.toString());
        } finally {
            if (lock != null && lock.isValid()) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }

            IOUtils.safeClose(randomFile);
        }
    }

    public static boolean checkFileModified(AppConfigFile instance) { return instance.isFileModified(); }

    /**
     * Reads the current time and overwrites the stored one, so it reports each change once: stored
     * 0 and file 1700 gives true and stores 1700, and the next call with 1700 gives false.
     */
    private boolean isFileModified() {
        File file = new File(filePath);
        long currentLastModified = file.lastModified();
        boolean result = lastModified != currentLastModified;
        lastModified = currentLastModified;
        return result;
    }

    public static boolean readEntriesFrom(AppConfigFile instance, RandomAccessFile raf) {
        return instance.readEntries(raf);
    }

    /**
     * Clears the map first, so after a reload it holds exactly what the file contains; keys
     * deleted by another writer disappear too.
     */
    private boolean readEntries(RandomAccessFile raf) {
        try {
            cache.clear();
            String line;
            while ((line = raf.readLine()) != null) {
                // each line holds a key and a non-empty value around the separator
                int index = line.indexOf(text.StringDecoder.decode("", ""));
                // Splits at the first separator only, so a value may itself contain it. A line
                // with no separator (index -1) or one ending in the separator, such as length 5
                // with the separator at index 4, is skipped. For a repeated key the later line
                // wins.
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
     * Returns the live cache map, not a copy, so the write callbacks edit it directly before
     * writing it out.
     */
    public static Map getEntries(AppConfigFile instance) {
        return instance.cache;
    }

    /**
     * Same flow as putValue, but the key is removed from the map before the file is rewritten.
     */
    private void removeKey(final String key) {
        Dispatcher.cancelAlarm().submitTask(new DatabaseTask() {
            @Override
            public void execute() throws Exception {
                FileAccessCallback<RandomAccessFile> task = new FileAccessCallback<RandomAccessFile>() {
                    private void checkModified(RandomAccessFile raf) {
                        if (checkFileModified(AppConfigFile.this)) {
                            readEntriesFrom(AppConfigFile.this, raf);
                        }
                    }
                    @Override
                    public void accept(RandomAccessFile raf) {
                        checkModified(raf);
                        getEntries(AppConfigFile.this).remove(key);
                        try {
                            // Truncating then writing every entry replaces the file wholesale; if
                            // a write fails midway, the file holds only the entries written so
                            // far.
                            raf.setLength(0);
                            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) getEntries(AppConfigFile.this).entrySet()) {
                                raf.writeBytes(entry.getKey() + text.StringDecoder.decode("", "") + entry.getValue());
                                raf.writeBytes("\n");
                            }
                        } catch (IOException e) {
                            LogUtil.logThrowable(e);
                        }
                    }
                };

                // after writing, store the new modification time so the own write does not trigger a reload
                runLocked(AppConfigFile.this, task.andThen(new FileAccessCallback<RandomAccessFile>() {
                    @Override
                    public void accept(RandomAccessFile raf) {
                        checkFileModified(AppConfigFile.this);
                    }
                }));
            }
        }, false, true);
    }

    /**
     * A missing or unparsable value gives the single extra argument if exactly one was passed,
     * otherwise 0.
     */
    public final long getLong(String key, long... extraParams) {
        String value = getString(key);
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            LogUtil.logThrowable(e);
        }

        return (extraParams.length == 1) ? extraParams[0] : 0L;
    }

    /**
     * Reloads the map under the file lock only when the modification time changed since the last
     * check, then answers from the map; null means the key is absent.
     */
    public final String getString(String key) {
        if (isFileModified()) {
            withFileLock(new FileAccessCallback<RandomAccessFile>() {
                @Override
                public void accept(RandomAccessFile raf) {
                    readEntriesFrom(AppConfigFile.this, raf);
                }
            });
        }

        return cache.get(key);
    }

    /**
     * The reload-modify-rewrite sequence runs inside a DatabaseTask passed to the dispatcher's
     * submitTask, not directly on the caller's thread.
     */
    public final void putValue(final String key, final Object value) {
        Dispatcher.cancelAlarm().submitTask(new DatabaseTask() {
            @Override
            public void execute() throws Exception {
                FileAccessCallback<RandomAccessFile> task = new FileAccessCallback<RandomAccessFile>() {
                    private void checkModified(RandomAccessFile raf) {
                        if (checkFileModified(AppConfigFile.this)) {
                            readEntriesFrom(AppConfigFile.this, raf);
                        }
                    }
                    @Override
                    public void accept(RandomAccessFile raf) {
                        checkModified(raf);
                        String s = null;
                        // Lists are stored as JSON array text so getStringList can parse them
                        // back; if the conversion throws, the method returns before the map or
                        // file is touched.
                        if (value instanceof List) {
                            try {
                                s = new JSONArray((ArrayList) value).toString();
                            } catch (Throwable e) {
                                LogUtil.logThrowable(e);
                                return;
                            }
                        } else {
                            // String.valueOf turns a null value into the text "null", which is
                            // then stored like any other value.
                            s = String.valueOf(value);
                        }

                        getEntries(AppConfigFile.this).put(key, s);
                        try {
                            raf.setLength(0);
                            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) getEntries(AppConfigFile.this).entrySet()) {
                                raf.writeBytes(entry.getKey() + text.StringDecoder.decode("", "") + entry.getValue());
                                raf.writeBytes("\n");
                            }
                        } catch (IOException e) {
                            LogUtil.logThrowable(e);
                        }
                    }
                };

                // after writing, store the new modification time so the own write does not trigger a reload
                runLocked(AppConfigFile.this, task.andThen(new FileAccessCallback<RandomAccessFile>() {
                    @Override
                    public void accept(RandomAccessFile raf) {
                        checkFileModified(AppConfigFile.this);
                    }
                }));
            }
        }, false, true);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, so a missing key or any
     * other text reads as false.
     */
    public final boolean getBoolean(String key) {
        String b = getString(key);
        return Boolean.parseBoolean(b);
    }
}
