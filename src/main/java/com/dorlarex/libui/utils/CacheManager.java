/*
 * Measures and clears the app's cache directory. The external cache directory is included too, but
 * only when the external storage state equals a decoded value. clearCache and the two size methods
 * walk the same pair of directories. deleteDir and getFolderSize recurse into subdirectories
 * depth-first.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import strings.StringDecoder;

public class CacheManager {

    // 清除缓存
    public static void clearCache(Context context) {
        // 1 获取应用包名下的cache文件夹
        File cache = context.getCacheDir();
        // The result of deleteDir is ignored here, so the external directory is still attempted
        // even if the internal one is only partly deleted.
        deleteDir(cache);
        // 2 还可以获取sdcard下
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            File externalCacheDir = context.getExternalCacheDir();
            deleteDir(externalCacheDir);
        }
    }

    /**
     * Deletes depth-first and removes the directory itself last. It returns false as soon as one
     * child fails, leaving that child's later siblings in place. Otherwise it returns the result
     * of deleting dir itself. A null dir returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null)
            return false;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // 会把子文件  一个一个删除
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));

                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete();
    }

    /**
     * Returns the combined size in bytes, boxed as Long.
     */
    public static Long getCacheSize(Context context) throws Exception {
        // 1 获取应用包名下的cache文件夹
        File cache = context.getCacheDir();
        long folderSize = getFolderSize(cache);
        // 2 还可以获取sdcard下
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            File externalCacheDir = context.getExternalCacheDir();
            folderSize += getFolderSize(externalCacheDir);
        }

        return folderSize;
    }

    /**
     * Sums file lengths in bytes, recursing into subdirectories. Any exception is printed and the
     * partial sum reached so far is returned. This includes listFiles returning null, for example
     * for a null-safe miss or a plain file. So the declared throws is never triggered from inside
     * this method.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Integer division truncates and no unit is appended: 1536 bytes gives "1", and 1023 gives
     * "0".
     */
    public static String formatSizeKb(long value) {
        String unit = "";
            long l = value / 1024;
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + l);
            unit = l+"";
        return unit;
    }

    /**
     * Computes the same byte total as getCacheSize, then returns it as whole kilobytes in text
     * form.
     */
    public static String getCacheSizeText(Context context) throws Exception {
        // 1 获取应用包名下的cache文件夹
        File cache = context.getCacheDir();
        long folderSize = getFolderSize(cache);
        // 2 还可以获取sdcard下
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            File externalCacheDir = context.getExternalCacheDir();
            folderSize += getFolderSize(externalCacheDir);
        }

        return formatSizeKb(folderSize);
    }
}
