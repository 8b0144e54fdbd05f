/*
 * Checks that every dex file of a plugin version loads through DexFile.loadDex, writing each
 * optimized output into the plugin's legacy directory under a normalized name. optimize splits the
 * list from DirectorySizer, tries the entries in order and stops at the first one that fails.
 */
package com.bytedance.pangle.dexopt;

import androidx.annotation.NonNull;

import com.bytedance.pangle.abi.PangleDirs;
import com.bytedance.pangle.log.ZeusLogger;

import dalvik.system.DexFile;

import decoder.StringDecoder;

import java.io.File;
import java.io.IOException;

/**
 * 检查dex文件是否可以正常加载
 *
 */
public final class DexFileChecker implements DexOptScheduler.DexOptTask {

    @Override
    public boolean optimize(String path, int version) {
        String dexList = DirectorySizer.getDexFileList(path, version);
        String oatDir = PangleDirs.getPluginPathLegacy(path, version);
        String[] pathList = dexList.split(StringDecoder.decode("", ""));
        ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dexList);

        // Starts false, so the result stays false if the loop never runs; after a full pass it is
        // true only if every entry loaded.
        boolean allSuccess = false;
        long t = System.currentTimeMillis();
        for (String src : pathList) {
            String oat = oatDir + File.separator + DexOptHelper.normalizeFileName(src);
            allSuccess = canLoadDex(src, oat);
            if (!allSuccess) {
                break;
            }
            ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        ZeusLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ((System.currentTimeMillis() - t)) + StringDecoder.decode("", "") + allSuccess);
        return allSuccess;
    }

    private static boolean canLoadDex(@NonNull String src, @NonNull String out) {
        try {
            // An IOException counts as not loadable; any other exception reaches the caller.
            DexFile.loadDex(src, out, 0);
            return true;
        } catch (IOException ignore) {
            return false;
        }
    }

}
