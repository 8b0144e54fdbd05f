/*
 * Coordinates the SDK on one background HandlerThread. The single instance comes from the holder's
 * static field. Its constructor starts the thread and initializes the plugin manager, id manager,
 * config manager and task starter. It then posts the registration of this module's SdkInfo. Every
 * public method posts its work to the same handler, so tasks run one at a time, in post order,
 * after that first registration. Each task catches Throwable and logs it, so one failure does not
 * stop later tasks.
 */
package com.getui.gtc.init;

import android.os.Handler;
import android.os.HandlerThread;

import com.getui.gtc.api.GtcIdCallback;
import com.getui.gtc.api.SdkInfo;
import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.dyc.store.ConfigStore;
import com.getui.gtc.entity.PushBatch;
import com.getui.gtc.plugin.PluginManager2;
import com.getui.gtc.i.log.GtcLog;
import com.getui.gtc.i.pkg.DycConfigManager;
import com.getui.gtc.identity.GtcIdManager;
import com.getui.gtc.report.TaskStarter;
import com.getui.gtc.server.ServerManager;
import text.StringDecoder;

import java.util.Arrays;
import java.util.Map;

public final class GtcController {
    /**
     * Bound to the started thread's looper; every Runnable posted here runs serially on that
     * single thread.
     */
    private final Handler handler;
    public final PluginManager2 service;

    /**
     * The instance is created when SingletonHolder is first initialized, and JVM class
     * initialization runs that constructor only once.
     */
    public static final class SingletonHolder {
        private static final GtcController instance = new GtcController();

        public static GtcController getInstance() {
            return instance;
        }
    }

    private GtcController() {
        HandlerThread thread = new HandlerThread(StringDecoder.decode("", ""));
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.service = PluginManager2.InstanceHolder.getInstance();
        // Runs before the posted task below, which reads GtcIdManager.packageName and gtcId.
        GtcIdManager.init();
        DycConfigManager.InstanceHolder.getInstance();
        TaskStarter.start();
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    SdkInfo.Builder builder = new SdkInfo.Builder()
                            .moduleName(StringDecoder.decode("", ""))
                            .version(StringDecoder.decode("", ""))
                            .appid(GtcIdManager.packageName)
                            .cid(GtcIdManager.gtcId)
                            .psUrl(String.format(StringDecoder.decode("", ""), ServerManager.getServer(StringDecoder.decode("", ""))));
                    // Register optional stubs only when their classes are present
                    try {
                        // Each probe catches only ClassNotFoundException, so a missing first class
                        // does not skip the second. Any other error reaches the outer catch, and
                        // refresh is skipped entirely.
                        Class.forName(StringDecoder.decode("", ""));
                        builder.addStub(StringDecoder.decode("", ""), false);
                    } catch (ClassNotFoundException e) {
                        GtcLog.debug(StringDecoder.decode("", ""));
                    }
                    try {
                        Class.forName(StringDecoder.decode("", ""));
                        builder.addStub(StringDecoder.decode("", ""), false);
                    } catch (ClassNotFoundException e) {
                        GtcLog.debug(StringDecoder.decode("", ""));
                    }
                    // refresh gets a single SdkInfo carrying whichever stubs were found.
                    GtcController.this.service.refresh(builder.build());
                } catch (Throwable ex) {
                    GtcLog.warn(ex);
                }
            }
        });
    }

    /**
     * Returns gtcId as it is at call time, without waiting. The callback registration is queued
     * and may run later.
     */
    public final String getClientId(final GtcIdCallback idCallback) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    GtcIdManager.registerCallback(idCallback);
                } catch (Exception e) {
                    GtcLog.error(e);
                }
            }
        });
        GtcLog.debug(new StringBuilder().append(StringDecoder.decode("", "")).append(GtcIdManager.gtcId).toString());
        return GtcIdManager.gtcId;
    }

    /**
     * Hands the module id to TaskStarter.onResultCode on the handler thread, keeping the call
     * ordered with the other queued work.
     */
    public final void disableModule(final int moduleId) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    TaskStarter.onResultCode(moduleId);
                } catch (Throwable ex) {
                    GtcLog.warn(ex);
                }
            }
        });
    }

    public final void registerSdk(final SdkInfo info) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    GtcController.this.service.refresh(info);
                } catch (Throwable ex) {
                    GtcLog.warn(ex);
                }
            }
        });
    }

    /**
     * For each id in order, searches the stored config portions for a batch that holds the id. It
     * deletes the first match's stub, removes the item, writes the batch JSON back and saves that
     * portion. For ids {3, 7}, the store is loaded, 3 is removed and saved, then it is reloaded
     * before 7 is looked up.
     */
    public final void removeByIds(final int[] ids) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (ids == null) return;
                    GtcLog.debug(new StringBuilder().append(StringDecoder.decode("", "")).append(Arrays.toString(ids)).toString());
                    for (int id : ids) {
                        // Reloaded per id so each pass sees the previously saved state
                        Map<String, Map<String, String>> cate = ConfigStore.load(GtcProvider.context());
                        // A null load ends the whole task, so the remaining ids are not processed.
                        if (cate == null) return;
                        for(Map.Entry<String, Map<String, String>> portion : cate.entrySet()) {
                            Map<String, String> config = portion.getValue();
                            if (config == null) continue;
                            PushBatch batch = PushBatch.fromMap(config);
                            if (batch == null) continue;
                            PushBatch.PushBatchEntry item = batch.getItem(id);
                            if (item == null) continue;
                            GtcLog.debug(new StringBuilder().append(StringDecoder.decode("", "")).append(id).append(StringDecoder.decode("", "")).toString());
                            GtcController.this.service.deleteStub(item.content);
                            batch.items.remove(id);
                            // The updated batch must be put back into config before saving, or the
                            // removal would not be persisted.
                            config.put(StringDecoder.decode("", ""), batch.toJson());
                            ConfigStore.save(GtcProvider.context(), portion.getKey(), config);
                            // Only the first portion holding the id is changed; later portions are
                            // not searched for it.
                            break;
                        }
                    }
                } catch (Throwable ex) {
                    GtcLog.warn(ex);
                }
            }
        });
    }
}
