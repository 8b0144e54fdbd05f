/*
 * Builds and creates the on-disk directories used for plugins, downloads and internal files, under
 * the application's internal or external files directory. Most plugin getters compose a path from
 * a name, a decoded prefix joined to a numeric id and further decoded segments, then route it
 * through joinPath. joinPath lazily creates the shared root directory on first use and calls
 * mkdirs on the final path before returning it. The root, download and files directories are
 * cached in static fields after the first call. Zeus must already hold a non-null application
 * before any getter that reads its files directory runs.
 */
package com.bytedance.pangle.abi;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.PrefsHelper;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.dexopt.DexOptHelper;
import com.bytedance.pangle.util.AbiUtils;

import java.io.File;

import strings.StringDecoder;

/**
 * 用于管理与 Pangle 相关的各个目录
 */
public final class PangleDirs {

    private static File rootDir;
    private static File downloadDir;
    private static File filesDir;

    /**
     * Returns null only for a null file. The result of mkdirs is not checked, so the path is
     * returned whether or not the directories could be created.
     */
    private static String ensureDirAndGetPath(File file) {
        if (file == null) {
            return null;
        }

        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getPath();
    }

    /**
     * Pangle 内部文件路径
     */
    public static String getFilesPath() {
        Context context = Zeus.getAppApplication();
        // filesDir 路径保存
        if (filesDir == null) {
            // Computed once; later calls reuse the cached File even if the configured directory
            // name changes.
            filesDir = new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(PrefsHelper.filesDirName).toString());
        }
        return ensureDirAndGetPath(filesDir);
    }

    /**
     * Pangle 外部文件路径
     */
    public static String getExternalFilesPath() {
        Context context = Zeus.getAppApplication();
        try {
            // Only when the storage state matches the decoded value is an external directory
            // tried; in every other case, including a null directory or any exception, the method
            // returns null, so callers must handle null.
            if (StringDecoder.decode("", "").equals(Environment.getExternalStorageState())) {
                File nFile = context.getExternalFilesDir(
                    new StringBuilder(StringDecoder.decode("", "")).append(PrefsHelper.downloadDirName).toString());
                if (nFile != null) {
                    return ensureDirAndGetPath(nFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static void ensureRootDir() {
        if (rootDir == null) {
            Context context = Zeus.getAppApplication();
            // Created once per process. If the root is deleted later, joinPath still recreates it,
            // because mkdirs on the full path also creates missing parents.
            rootDir = new File(context.getFilesDir(),
                    new StringBuilder(StringDecoder.decode("", "")).append(PrefsHelper.rootDirName).toString());
            ensureDirAndGetPath(rootDir);
        }
    }

    public static String getPluginDirPath(String name, int id) {
        String pluginDir = joinPath(name,
                StringDecoder.decode("", "").concat(String.valueOf(id)),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));

        // joinPath creates the plugin directory itself, but the final child appended here is only
        // named, never created on disk.
        return new File(pluginDir, StringDecoder.decode("", "")).getPath();
    }

    public static String getPluginSubDirPath(String name, int id) {
        String pluginDir = joinPath(name,
                StringDecoder.decode("", "").concat(String.valueOf(id)),
                StringDecoder.decode("", ""));

        return new File(pluginDir).getPath();
    }

    public static String getPluginNestedDirPath(String name, int id) {
        String pluginDir = joinPath(name,
                StringDecoder.decode("", "").concat(String.valueOf(id)),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));

        return new File(pluginDir).getPath();
    }

    /**
     * With instruction-set directories enabled, the path ends in the current instruction set, so
     * each ABI gets its own folder. If that value is empty, joinPath skips it and the path stops
     * at the previous segment.
     */
    public static String getPluginPath(String name, int id) {
        if (AbiUtils.useInstructionSetDir()) {
            return joinPath(name,
                            StringDecoder.decode("", "").concat(String.valueOf(id)),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            DexOptHelper.getInstructionSet());
        } else {
            return joinPath(name,
                            StringDecoder.decode("", "").concat(String.valueOf(id)),
                            StringDecoder.decode("", ""));
        }
    }

    /**
     * Null or empty segments are skipped, so joinPath("a", "", "b") yields root/a/b. With no
     * usable segments the root path itself is returned.
     */
    private static String joinPath(String... segments) {
        ensureRootDir();
        File finalFile = rootDir;
        if (segments.length > 0) {
            for (String segment : segments) {
                if (!TextUtils.isEmpty(segment)) {
                    finalFile = new File(finalFile, segment);
                }
            }
        }

        return ensureDirAndGetPath(finalFile);
    }

    public static String getPluginSubPath(String name, int id) {
        return joinPath(name,
                        StringDecoder.decode("", "").concat(String.valueOf(id)),
                        StringDecoder.decode("", ""));
    }

    public static String getPluginFilePath(String name, int id) {
        String apkPath = joinPath(name,
                StringDecoder.decode("", "").concat(String.valueOf(id)),
                StringDecoder.decode("", ""));
        // As in getPluginDirPath, only the parent directory is created; the file name is appended
        // without touching the disk.
        return new File(apkPath, StringDecoder.decode("", "")).getPath();
    }

    /**
     * Same shape as getPluginPath but with one fewer fixed segment before the instruction set when
     * instruction-set directories are enabled.
     */
    public static String getPluginPathLegacy(String name, int id) {
        if (AbiUtils.useInstructionSetDir()) {
            return joinPath(name,
                            StringDecoder.decode("", "").concat(String.valueOf(id)),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            DexOptHelper.getInstructionSet());
        } else {
            return joinPath(name,
                            StringDecoder.decode("", "").concat(String.valueOf(id)),
                            StringDecoder.decode("", ""));
        }
    }

    public static String getDownloadPath() {
        Context context = Zeus.getAppApplication();
        if (downloadDir == null) {
            // A custom download directory from GlobalParam takes precedence, but it is read only
            // on the first call; later changes are ignored once downloadDir is cached.
            File customDownloadDir = GlobalParam.getInstance().getDownloadDir();
            downloadDir = customDownloadDir != null ? customDownloadDir
                : new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(PrefsHelper.downloadDirName).toString());
        }
        return ensureDirAndGetPath(downloadDir);
    }

    /**
     * Builds root/name/<prefix+id> with the same empty-segment skipping as joinPath, but does not
     * create the final directory, unlike the joinPath-based getters.
     */
    public static String getVersionedPath(final String name, final int id) {
        ensureRootDir();
        File finalFile = rootDir;
        String[] names = { name, StringDecoder.decode("", "").concat(String.valueOf(id)) };
        for (String segment : names) {
            if (!TextUtils.isEmpty(segment)) {
                finalFile = new File(finalFile, segment);
            }
        }
        return finalFile != null ? finalFile.getPath() : null;
    }

    /**
     * A null or empty argument is skipped, so the root directory path is returned.
     */
    public static String getPathFor(String string) {
        return joinPath(string);
    }

    public static String getPluginVersionDir(String name, int id) {
        return joinPath(name, StringDecoder.decode("", "").concat(String.valueOf(id)), StringDecoder.decode("", ""));
    }
}
