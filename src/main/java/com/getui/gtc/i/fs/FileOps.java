/*
 * File helpers for digesting, recursive deletion and prefix-based deletion. fileDigest streams a
 * file through a MessageDigest in 10 KB reads and formats each digest byte with a format pattern.
 * It returns the initial digestStr value when the algorithm is missing or the file cannot be read.
 * deleteRecursive removes a file, or walks a directory depth first so that children go before
 * their parent, and it logs errors instead of throwing. deleteFilesWithPrefix walks nested
 * directories and deletes only regular files whose names start with the prefix, and it leaves
 * every directory in place.
 */
package com.getui.gtc.i.fs;

import com.getui.gtc.i.log.GtcLog;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import text.StringDecoder;

public final class FileOps {
    
    /**
     * @param filepath 文件路径
     * @return 文件内容的摘要字符串
     */
    public static String fileDigest(String filepath) {
        // Fallback result, returned unchanged on every failure path below.
        String digestStr = StringDecoder.decode("", "");
        MessageDigest digest = null;
        FileInputStream fis = null;
        File file = new File(filepath);
        try {
            try {
                digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
            } catch (NoSuchAlgorithmException e) {
                GtcLog.fileLog(e);
                return digestStr;
            }
            if (digest != null) {
                fis = new FileInputStream(file);
                byte[] buffer = new byte[10 * 1024];
                
                int length = 0;
                while ((length = fis.read(buffer)) > 0) {
                    // A short read is copied into an exactly sized array so that update never
                    // hashes stale bytes from an earlier read. For example, a 25 KB file is read
                    // as 10240, 10240 and 5120 bytes, and only the last read is copied.
                    if (length < buffer.length) {
                        byte[] chunk = new byte[length];
                        System.arraycopy(buffer, 0, chunk, 0, length);
                        digest.update(chunk);
                    } else {
                        digest.update(buffer);
                    }
                }
            } else {
                return digestStr;
            }
            byte[] digestBytes = digest.digest();
            StringBuilder digestBuilder = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                String part = String.format(StringDecoder.decode("", ""), digestBytes[i]);
                digestBuilder.append(part);
            }
            digestStr = digestBuilder.toString();
            fis.close();
            return digestStr;
        } catch (Exception e) {
            // A missing or unreadable file ends up here, and the fallback value is returned.
            GtcLog.fileLog(e);
        }
        return digestStr;
        
    }
    
    /**
     * 删除文件夹
     */
    public static void deleteRecursive(File fileOrDirectory) {
        try {
            // A path that is neither a file nor a directory, such as one that does not exist, is
            // left alone.
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
            } else if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                // A null listing, which listFiles returns when it cannot read the directory, and
                // an empty directory both lead straight to deleting the directory itself.
                if (null == files || files.length == 0) {
                    fileOrDirectory.delete();
                    return;
                }
                for (int i = 0; i < files.length; i++) {
                    deleteRecursive(files[i]);
                }
                // The directory is deleted last because File.delete removes only empty
                // directories.
                fileOrDirectory.delete();
            }
        } catch (Throwable ignored) {
            GtcLog.error(ignored);
        }
    }
    
    /**
     * 删除以prefix为前缀的文件
     *
     * @param path   文件目录
     * @param prefix 文件前缀
     */
    public static void deleteFilesWithPrefix(String path, final String prefix) {
        File currPath = new File(path);
        if (!currPath.isDirectory()) {
            return;
        }
        /**
         * 过滤策略
         * 当前文件夹或者以prefix为前缀的文件保留
         */
        FileFilter filter = new FileFilter() {  // java通过过滤器筛选要删除的文件
            
            @Override
            public boolean accept(File pathname) {
                // Directories pass the filter so that the loop can descend into them, and they are
                // never deleted themselves.
                return (pathname.isDirectory() || pathname.getName().startsWith(prefix));
            }
        };
        //获取筛选后的文件列表
        File[] fillist = currPath.listFiles(filter);
        if (null != fillist && fillist.length > 0) {
            for (File fil : fillist) {
                if (fil.isDirectory()) {
                    deleteFilesWithPrefix(fil.getAbsolutePath(), prefix);// 递归
                } else {
                    // The result of delete is ignored, so a file that cannot be removed is skipped
                    // silently.
                    fil.delete();
                }
            }
        }
    }
}
