/*
 * Locates and handles the plugin's files inside the app's private directories. The two directory
 * names are computed once when the class loads; each getter asks Context.getDir for its directory,
 * which creates it if needed, and returns a fixed file name inside it. moveFile, copyStreamToFile
 * and makeReadOnly together relocate a file and, on newer Android versions, lock it against
 * writes; writeStringToFile stores text in the named charset.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;

import com.qq.e.comm.util.GDTLogger;

import decoder.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

class PluginFileUtils {
    public static String pluginDirName = DirNameResolver.resolve(StringDecoder.decode("", ""));
    public static String tempDirName = DirNameResolver.resolve(StringDecoder.decode("", ""));

    public static File getConfigFile(Context context) {
        File dir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
        return new File(dir, StringDecoder.decode("", ""));
    }

    public static File getMetaFile(Context context) {
        File dir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
        return new File(dir, StringDecoder.decode("", ""));
    }

    public static File getSignFile(Context context) {
        File dir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
        return new File(dir, StringDecoder.decode("", ""));
    }

    public static File getTempFile(Context context) {
        File dir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
        return new File(dir, StringDecoder.decode("", ""));
    }

    public static File getLockFile(Context context) {
        File dir = context.getDir(pluginDirName, Context.MODE_PRIVATE);
        return new File(dir, StringDecoder.decode("", ""));
    }

    public static File getTempDir(Context context) {
        File dir = context.getDir(tempDirName, Context.MODE_PRIVATE);
        return dir;
    }

    /**
     * Swallows close failures so cleanup in finally blocks cannot replace a result or an earlier
     * exception.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    // Renames the file, falling back to a copy; with lock set the target is made read-only afterwards.
    public static boolean moveFile(File source, File targetFile, Context context, boolean lock) {
        boolean renamed = false;
        if (source != null && source.exists()) {
            // renameTo can fail, for example across file systems, and then the content is copied
            // instead; after a copy the source file is left in place.
            renamed = source.renameTo(targetFile);
            if (!renamed) {
                try {
                    InputStream in = new FileInputStream(source);
                    // copyStreamToFile closes this stream itself in its finally block.
                    boolean writeDone = copyStreamToFile(in, targetFile);
                    renamed = writeDone;
                    if (lock) {
                        renamed = writeDone && makeReadOnly(targetFile, context);
                    }
                } catch (Throwable e) {
                    // An exception from opening or copying becomes false rather than propagating.
                    renamed = false;
                }
            } else if (lock) {
                renamed = makeReadOnly(targetFile, context);
            }
        }
        return renamed;
    }

    /**
     * Returns false without writing when either argument is null or the parent directory cannot be
     * created; any exception is logged and rethrown. Both streams are closed in every case,
     * including the caller's input stream.
     */
    public static boolean copyStreamToFile(InputStream in, File outFile) throws Throwable {
        boolean ok = false;
        if (in != null && outFile != null) {
            FileOutputStream out = null;
            try {
                File parentFile = outFile.getParentFile();
                boolean shouldCopy = true;
                if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                    shouldCopy = false;
                    GDTLogger.e(StringDecoder.decode("", "") + parentFile.getAbsolutePath());
                }
                if (shouldCopy) {
                    // A file left read-only by an earlier lock must be made writable again before
                    // it can be overwritten.
                    if (!outFile.canWrite()) {
                        outFile.setWritable(true);
                    }
                    out = new FileOutputStream(outFile);
                    byte[] buff = new byte[16384];
                    while (true) {
                        int n = in.read(buff);
                        // read returns -1 at end of stream and, with a non-empty buffer, blocks
                        // rather than returning 0, so the loop ends only at the end.
                        if (n > 0) {
                            out.write(buff, 0, n);
                        } else {
                            break;
                        }
                    }
                    ok = true;
                }
            } catch (Throwable e) {
                GDTLogger.e(StringDecoder.decode("", ""), e);
                throw e;
            } finally {
                PluginFileUtils.closeQuietly(in);
                PluginFileUtils.closeQuietly(out);
            }
        }
        return ok;
    }

    public static String getDefaultName() {
        return StringDecoder.decode("", "");
    }

    /**
     * Throws IOException for a null file; a missing parent directory is created, and the writer is
     * closed quietly even when write throws.
     */
    public static void writeStringToFile(String data, File file) throws IOException {
        if (file == null) {
            throw new IOException(StringDecoder.decode("", ""));
        } else {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            OutputStreamWriter out = null;
            try {
                out = new OutputStreamWriter(new FileOutputStream(file), StringDecoder.decode("", ""));
                out.write(data);
            } finally {
                closeQuietly(out);
            }
        }
    }

    // On API 34+ with a target SDK of 34+, the file is made read-only.
    public static boolean makeReadOnly(File file, Context context) {
        if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null
                && context.getApplicationInfo().targetSdkVersion >= 34) {
            return file.setReadOnly();
        }
        // Below these levels nothing changes and true is returned, so callers treat the lock as
        // done.
        return true;
    }
}
