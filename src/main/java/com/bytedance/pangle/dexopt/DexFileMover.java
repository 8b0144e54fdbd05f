/*
 * Runs the secondary dexopt command on a plugin's dex file, then renames what it produced to the
 * name the checks expect. optimize builds an output path from a prefix plus resolveFileName, and a
 * check path from normalizeFileName, both in the plugin's legacy directory. After a successful
 * command it renames the output file and a companion file whose name differs by an API-dependent
 * substring. It returns whether the check file exists and passes PrefsHelper.isValidFile.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.abi.PangleDirs;
import com.bytedance.pangle.log.ZeusLogger;

import decoder.StringDecoder;

import java.io.File;

public final class DexFileMover implements DexOptScheduler.DexOptTask {

    @Override
    public boolean optimize(String path, int version) {
        // 获取 dex 路径
        String srcPath = PangleDirs.getPluginDexPath(path, version);
        ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + srcPath);

        // 获取 oat 路径
        String oatDir = PangleDirs.getPluginPathLegacy(path, version);
        String desPath = oatDir + File.separator + StringDecoder.decode("", "") + DexOptHelper.resolveFileName(srcPath);
        String chkFile = oatDir + File.separator + DexOptHelper.normalizeFileName(srcPath);

        // 将 dex 文件转换为 oat 文件并保存到 oat 路径
        if (runSecondaryDexOpt(srcPath, desPath)) {
            File old = new File(desPath);
            if (old.exists()) {
                // The rename result is not read; the outcome is judged only through areFilesValid
                // below.
                old.renameTo(new File(chkFile));
            }
            // The substring swapped to find the companion file depends on whether the API level is
            // 26 or higher, the same split the naming helpers use.
            String systemValue = Build.VERSION.SDK_INT >= 26 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            old = new File(desPath.replace(systemValue, StringDecoder.decode("", "")));
            if (old.exists()) {
                old.renameTo(new File(chkFile.replace(systemValue, StringDecoder.decode("", ""))));
            }

            boolean success = DexOptHelper.areFilesValid(chkFile);
            ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + success);
            return success;
        }
        return false;
    }

    private static boolean runSecondaryDexOpt(@NonNull String src, @NonNull String out) {
        try {
            String[] commands = DexOptHelper.buildCommand(src, out, DexOptHelper.MODE_SECONDARY);
            return CommandRunner.runCommand(commands);
        } catch (Exception e) {
            return false;
        }
    }

}
