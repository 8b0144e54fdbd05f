/*
 * Builds paths for cached web resources under a root directory inside the app's files directory,
 * creates that root and a cache file on demand, extracts zip archives into a target directory, and
 * pulls a query value or a name out of a URL. Every path helper goes through getRootDirPath, which
 * resolves the files directory and creates the root on first use. Extraction checks each entry
 * against both the root and the target directory, and stops at the first entry that fails either
 * check. The URL helpers catch any error, log it with the URL, and return a default value.
 */
package com.kwad.sdk.core.webview.storage;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import strings.StringDecoder;

/**
 * @Description web文件工具类
 */
public final class WebResourceFiles {
    /**
     * 获取缓存文件的绝对路径，注意：缓存文件针对H5的资源
     */
    public static String getCacheFilePath(Context context, String key) {
        // The key is joined onto the root with the platform separator as given, so a key
        // containing separators points into a subdirectory of the root.
        String rootPath = getRootDirPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        return rootPath + File.separator + key;
    }

    /**
     * 获取带后缀的缓存文件的绝对路径，注意：缓存文件针对H5的资源
     */
    public static String getCacheFilePathWithSuffix(Context context, String key) {
        String rootPath = getRootDirPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        // Builds the same path as getCacheFilePath, then appends a decoded suffix after the key.
        return rootPath + File.separator + key + StringDecoder.decode("", "");
    }

    /**
     * 根据key获取缓存文件的绝对路径，注意：缓存文件针对H5的资源
     */
    public static String getCacheFileAbsolutePath(Context context, String key) {
        String rootPath = getRootDirPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        return rootPath + File.separator + key;
    }

    /**
     * 获取缓存的文件目录
     */
    public static String getCacheDirPath(Context context, String key) {
        String rootPath = getRootDirPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        // The result ends with a separator, so a caller can append a file name to it directly.
        return rootPath + File.separator + key + File.separator + "" + "";
    }

    /**
     * 获取{@link Context#getFilesDir()}的目录
     */
    private static File getFilesDirectory(Context context) {
        // When the platform returns no files directory, a path is built from a decoded prefix, the
        // package name and a decoded suffix instead. That directory is not created here.
        File filesDirectory = context.getFilesDir();
        if (filesDirectory == null) {
            filesDirectory =
                    new File(new StringBuilder(StringDecoder.decode("", "")).append(context.getPackageName())
                            .append(StringDecoder.decode("", "")).toString());
        }
        return filesDirectory;
    }

    /**
     * 获取缓存文件路径的父目录,缓存文件名请尽量不要使用随机名称
     *
     * @return 缓存文件路径的父目录{@link File#getAbsolutePath()}
     */
    private static String getRootDirPath(Context context) {
        File filesDirectory = getFilesDirectory(context);
        // The root is the files directory plus a trailing separator. Creating it here means
        // callers normally get a directory that already exists, though the mkdirs result is not
        // checked.
        String rootPath = new StringBuilder().append(filesDirectory).append(File.separator).append("").append("")
                .toString();
        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            rootDir.mkdirs();
        }
        return rootPath;
    }

    /**
     * 获取父目录下指定名称的文件调用函数{@link File#createNewFile()}创建,
     * 在创建前会首先检查父目录是否存在，不存在这会创建父目录以保证文件创建的不会出错
     *
     * @return 文件句柄
     * @throws IOException
     */
    public static File getOrCreateCacheFile(Context context) throws IOException {
        String rootPath = getRootDirPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        //检查父目录是否存在
        ensureDirectoryExists(rootPath);
        //获取文件句柄并执行创建函数
        File file = new File(rootPath, StringDecoder.decode("", ""));
        // An existing file is returned untouched, so its contents survive repeated calls. Only a
        // missing file is created empty.
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        }
        return file;
    }

    /**
     * 检查指定目录是否存在，不存在则创建
     */
    private static boolean ensureDirectoryExists(String dirName) {
        // Returns true when the directory already exists or mkdirs succeeds, and false only when
        // creation fails.
        File dir = new File(dirName);
        // 创建目录文件夹
        boolean success = true;
        if (!dir.exists()) {
            success = dir.mkdirs();
        }
        return success;
    }

    /**
     * 解压资源压缩包
     *
     * @param resourceZipPath   资源压缩包所在路径
     * @param rootDirectoryPath 解压的目标目录
     */
    public static void unzipArchive(Context context, String resourceZipPath, String rootDirectoryPath) throws IOException {

        // Entries are read in order from one stream, so each file's bytes must be fully read
        // before getNextEntry moves on to the next entry.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(resourceZipPath));
        for (ZipEntry ze = zis.getNextEntry(); ze != null; ze = zis.getNextEntry()) {
            String entryPath = ze.getName();
            // An entry is written only if its canonical path falls under the cache root and
            // isInsideDirectory also accepts it for rootDirectoryPath. For example, an entry named
            // ../x resolves above the root and fails both checks.
            String rootPath = getRootDirPath(context);
            //当前拆分文件解压后的规范路径，用于校验是否超出了根路径。
            String canonicalFilePath = new File(rootPath, entryPath).getCanonicalPath();
            //检查是否超出了根路径
            if (canonicalFilePath.startsWith(new File(rootPath).getCanonicalPath())
                    && isInsideDirectory(rootDirectoryPath, entryPath)) {
                //用于创建解压后的文件
                File file;
                //根据不同文件类型做相应的处理，创建文件or目录
                if (ze.isDirectory()) {
                    //ZipEntry 列表里面的目录条目是以目录名+”/“的形式命名
                    if (!entryPath.contains(StringDecoder.decode("", ""))) {
                        //剔除末尾的"/"
                        entryPath = entryPath.substring(0, entryPath.length() - 1);
                        // A directory entry is created only when its name lacks the decoded
                        // marker. Its last character is dropped first, so an entry named assets/
                        // becomes the directory assets.
                        file = new File(rootDirectoryPath + File.separator + entryPath);
                        //noinspection ResultOfMethodCallIgnored
                        file.mkdirs();
                    }
                } else {
                    //real part也是以"/"分隔的路，手动拼接路径分隔符
                    file = new File(rootDirectoryPath + File.separator + entryPath);
                    //文件不存在才创建文件目录，否则文件无法新建成功
                    if (!file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.getParentFile().mkdirs();

                        //noinspection ResultOfMethodCallIgnored
                        file.createNewFile();
                    }
                    // FileOutputStream truncates an existing file, so a re-extracted entry
                    // replaces the old content instead of appending to it.
                    FileOutputStream fos = new FileOutputStream(file);
                    //写入文件的缓存
                    byte[] bufferBytes = new byte[1024];
                    int readSize;
                    // zis.read returns -1 at the end of the current entry, not the end of the
                    // archive, so this loop copies exactly one entry's bytes in chunks of up to
                    // 1024.
                    while ((readSize = zis.read(bufferBytes)) != -1) {
                        fos.write(bufferBytes, 0, readSize);
                        fos.flush();
                    }
                    IoUtils.closeQuietly(fos);
                }

            } else {
                // The first entry that fails either check ends extraction. Entries already written
                // stay on disk, and later entries are skipped.
                break;
            }

        }
        // Closing the zip stream also closes the FileInputStream it wraps.
        IoUtils.closeQuietly(zis);
    }

    /**
     * 检查解压后的文件是否位于解压的目标目录内
     */
    private static boolean isInsideDirectory(String directoryPath, String entryPath) throws IOException {
        // Both paths are canonicalised, so dot segments are resolved before they are compared. A
        // trailing separator is added to the base so that a target such as /a/bc does not count as
        // inside /a/b. The equality case accepts an entry that resolves to the directory itself.
        String basePath = new File(directoryPath + File.separator).getCanonicalPath();
        String targetPath = new File(directoryPath + File.separator + entryPath).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return targetPath.startsWith(basePath) || (targetPath + File.separator).equals(basePath);
    }

    /**
     * 根据URL链接获取query参数
     */
    public static String getQueryParam(String url) {
        String param = "";
        try {
            Uri uri = Uri.parse(url);
            // Uri.getQueryParameter returns null when the decoded key is absent. If parsing or the
            // lookup throws, the error is logged with the URL and the empty string is returned.
            param = uri.getQueryParameter(StringDecoder.decode("", ""));
        } catch (Throwable throwable) {
            ReportLogger.e(StringDecoder.decode("", ""),
                    new StringBuilder(StringDecoder.decode("", "")).append(url).toString());

        }
        return param;
    }

    /**
     * Takes the last path segment of the URL and keeps the text before the first occurrence of a
     * decoded marker. A URL with no path, or a last segment without the marker, yields the empty
     * string. Any error is logged with the URL and also yields the empty string.
     */
    public static String getFileNameFromUrl(String webUrl) {
        String filename = "";
        try {
            Uri uri = Uri.parse(webUrl);
            List<String> paths = uri.getPathSegments();
            String name = null; // url没有path 传进来的是null，getLastPathSegment()的返回值也是null
            if (paths != null && paths.size() > 0) {
                name = paths.get(paths.size() - 1); //返回url的最后一段path
            }
            if (!TextUtils.isEmpty(name) && name.contains(StringDecoder.decode("", ""))) {
                filename = name.substring(0, name.indexOf(StringDecoder.decode("", "")));
            }
        } catch (Throwable throwable) {
            ReportLogger.e(StringDecoder.decode("", ""),
                    new StringBuilder(StringDecoder.decode("", "")).append(webUrl).toString());

        }
        return filename;
    }
}
