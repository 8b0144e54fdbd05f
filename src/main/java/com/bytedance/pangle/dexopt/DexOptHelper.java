/*
 * Provides helpers shared by the dex optimization tasks: names for optimized output files, the
 * command line passed to CommandRunner, the preferences store of pending plugins, and existence
 * and validity checks on outputs. Both naming helpers pick a target extension by whether the API
 * level is 26 or higher. buildCommand's arguments depend on API level 24, a reflected system
 * value, the mode and, in primary mode, the pointer width.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.AbiUtils;
import com.bytedance.pangle.util.MethodUtils;

import decoder.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 执行dex2oat优化
 */
public final class DexOptHelper {

    /// ------------------ 生成优化文件名 ---------------------

    public static String resolveFileName(String srcFileName) {
        // Takes the text from the last separator to the end; if the separator is absent,
        // lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
        String extension = srcFileName.substring(srcFileName.lastIndexOf(StringDecoder.decode("", "")));
        String targetExtension;
        if (Build.VERSION.SDK_INT >= 26)  targetExtension = StringDecoder.decode("", "");
        else targetExtension = StringDecoder.decode("", "");
        // Three cases. One extension is returned unchanged on its own. Two others return only the
        // target extension. Any other name returns the whole source name with the target extension
        // appended.
        if (StringDecoder.decode("", "").equals(extension)) {
            return extension;
        } else if (StringDecoder.decode("", "").equals(extension) || StringDecoder.decode("", "").equals(extension)) {
            return targetExtension;
        } else {
            return srcFileName + targetExtension;
        }
    }

    /**
     * Private preferences of the application context; DexOptScheduler reads every entry as plugin
     * key mapped to an Integer version.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

    // -------------------- 生成文件名 ------------------------

    public static String normalizeFileName(String fileName) {
        // Keeps the part after the last separator, or the whole string when it is missing, since
        // -1 + 1 is 0. It then applies the same extension rule as resolveFileName but returns the
        // full short name. String.replace also changes any earlier identical substring in that
        // name.
        String name = fileName.substring(fileName.lastIndexOf(StringDecoder.decode("", "")) + 1);
        String extension = name.substring(name.lastIndexOf(StringDecoder.decode("", "")));
        String targetExtension;
        if (Build.VERSION.SDK_INT >= 26) targetExtension = StringDecoder.decode("", "");
        else targetExtension = StringDecoder.decode("", "");
        if (!StringDecoder.decode("", "").equals(extension)) {
            if (StringDecoder.decode("", "").equals(extension) || StringDecoder.decode("", "").equals(extension)) {
                name = name.replace(extension, targetExtension);
            } else {
                name = name + targetExtension;
            }
        }
        return name;
    }

    /**
     * 获取运行dex2oat命令所需的命令数组
     * @param dexPath dex 路径
     * @param oatDir oat 保存路径
     * @param optMode MODE_PRIMARY或者MODE_SECONDARY
     * @return 运行dex2oat需要执行的命令
     */
    public static String[] buildCommand(String dexPath, String oatDir, int optMode) {
        List<String> baseCommandList = new ArrayList<>();
        baseCommandList.add(StringDecoder.decode("", ""));
        // Four extra arguments are added only on API 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            baseCommandList.add(StringDecoder.decode("", ""));
            baseCommandList.add(StringDecoder.decode("", ""));
            baseCommandList.add(StringDecoder.decode("", ""));
            baseCommandList.add(StringDecoder.decode("", ""));
        }
        // getSystemProperty can return null, and the argument then ends in the text "null".
        baseCommandList.add(StringDecoder.decode("", "") + getSystemProperty());
        // Primary mode adds an argument chosen by AbiUtils.is64Bit, and secondary mode adds one
        // fixed argument. Any other mode value adds neither.
        if (optMode == MODE_PRIMARY) {
            if (AbiUtils.is64Bit()) {
                baseCommandList.add(StringDecoder.decode("", ""));
            } else {
                baseCommandList.add(StringDecoder.decode("", ""));
            }
        } else if (optMode == MODE_SECONDARY) {
            baseCommandList.add(StringDecoder.decode("", ""));
        }
        baseCommandList.add(StringDecoder.decode("", "") + dexPath);
        baseCommandList.add(StringDecoder.decode("", "") + oatDir);
        return baseCommandList.toArray(new String[baseCommandList.size()]);
    }

    public static String getSystemProperty() {
        String abi = null;
        try {
            // Reads a value through a reflected static method call; any failure prints the trace
            // and leaves null for the caller.
            abi = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return abi;
    }

    /**
     * 检查文件是否都存在
     * @param fileList 文件路径列表
     */
    public static boolean allFilesExist(String outDir, String... fileList) {
        // Each name is normalized and resolved under outDir. The first missing file returns false,
        // and an empty list returns true.
        for (String fileName : fileList) {
            fileName = outDir + File.separator + normalizeFileName(fileName);
            File file = new File(fileName);
            if (!file.exists()) {
                return false;
            }
        }
        return true;
    }

    public static boolean areFilesValid(String... filePaths) {
        // 只检查第一个路径
        for (int i = 0; i <= 0; i++) {
            // An empty array throws ArrayIndexOutOfBoundsException instead of returning.
            String filePath = filePaths[0];
            File file = new File(filePath);
            if (!file.exists() || !PrefsHelper.isValidFile(file)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 执行dex优化操作，并且返回结果
     * @param dexPath dex 路径
     * @param oatDir oat 保存路径
     * @return 优化后的结果
     */
    public static boolean runDexOptimize(String dexPath, String oatDir) {
        String[] command = buildCommand(dexPath, oatDir, MODE_PRIMARY);
        return CommandRunner.runCommand(command);
    }

    /**
     * These are non-final statics, and buildCommand compares the mode against their current
     * values.
     */
    public static int MODE_PRIMARY = 1;
    public static int MODE_SECONDARY = 2;

}
