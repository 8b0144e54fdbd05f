/*
 * Works through plugins whose optimization is still pending. The preferences store in DexOptHelper
 * maps each plugin key to its version. optimizePendingEntries runs one DexOptTask per entry,
 * chosen by AbiUtils flags, and on success removes the entry and records it in PluginOptStatus. A
 * failed entry stays for the next run. scheduleBackgroundDexOpt starts such a run on a
 * ThreadRunner task after the configured delay.
 */
package com.bytedance.pangle.dexopt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.abi.ProcessUtils;
import com.bytedance.pangle.abi.ThreadRunner;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.AbiUtils;
import com.bytedance.pangle.util.PluginOptStatus;

import decoder.StringDecoder;

import java.util.Map;

public final class DexOptScheduler {

    public static void scheduleBackgroundDexOpt() {
        // Scheduling is skipped when background dex2oat is turned off, when no strategy is
        // enabled, or outside the main process.
        if (GlobalParam.getInstance().isCloseBgDex2oat()) return;
        if (!AbiUtils.useDexFileMover() && !AbiUtils.usePackageManagerOptimizer() && !AbiUtils.useDexFileChecker()) return;
        if (!ProcessUtils.isMainProcess(Zeus.getAppApplication())) return;
        ThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());

                optimizePendingEntries();
            }
        });
    }

    /**
     * Synchronized on the class so that two runs never process the pending entries at the same
     * time.
     */
    public synchronized static void optimizePendingEntries() {
        SharedPreferences preferences = DexOptHelper.getPreferences(Zeus.getAppApplication());
        Map<String, ?> params = preferences.getAll(); // <String, Integer>
        if (params.size() > 0) {
            for (Map.Entry<String, ?> item : params.entrySet()) {
                ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getKey());
                DexOptTask task;
                // Checked in this order for each entry: package-manager optimizer, then mover,
                // then checker. With none enabled, a task that returns false leaves the entry
                // pending.
                if (AbiUtils.usePackageManagerOptimizer()) {
                    task = new PackageManagerDexOptimizer();
                } else if (AbiUtils.useDexFileMover()) {
                    task = new DexFileMover();
                } else if (AbiUtils.useDexFileChecker()) {
                    task = new DexFileChecker();
                } else {
                    task = new DexOptTask() {
                        @Override
                        public boolean optimize(String path, int version) {
                            return false;
                        }
                    };
                }
                // Each value is cast to Integer, so a value of another type throws
                // ClassCastException and ends the run.
                if (task.optimize(item.getKey(), (Integer) item.getValue())) {
                    DexOptHelper.getPreferences(Zeus.getAppApplication()).edit().remove(item.getKey()).apply();
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getKey());
                    PluginOptStatus.getInstance().recordDexOptResult(item.getKey(), ((Integer) item.getValue()).intValue(), true);
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getKey());
                } else {
                    ZeusLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getKey());
                }
            }
        }
    }

    public interface DexOptTask {
        boolean optimize(String path, int version);
    }

}
