/*
 * Starts the ad SDK once through a lazily created singleton. init returns early when the SDK
 * already reports ready or a start is in flight. Otherwise it builds a config with the app ID, the
 * device-info controller from createCustomController, mediation and multi-process support, then
 * initialises and starts the SDK. Both start callbacks clear sdkInitializing, so a later init can
 * try again after a failure.
 */
package app.ads;

import android.content.Context;

import app.ui.AdConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import text.StringDecoder;

/**
 * 穿山甲广告 SDK：单例包装，在 {@link #init(Context)} 里调用 {@link TTAdSdk#init}，并传入 {@link AdCustomController}。
 */
public class AdSdkManager {
    public static AdSdkManager instance;
    /**
     * Set just before the SDK start and cleared only by the success or fail callback.
     */
    public boolean sdkInitializing = false;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            instance = new AdSdkManager();
        }
        return instance;
    }

    public void init(Context context) {
        if (TTAdSdk.isSdkReady() || sdkInitializing) {
            return;
        }

        sdkInitializing = true;
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .customController(createCustomController())
                .useMediation(true)
                .supportMultiProcess(true)
                .build();
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sdkInitializing = false;
            }

            @Override
            public void fail(int code, String msg) {
                sdkInitializing = false;
            }
        });
    }

    /**
     * Blocks the calling thread for 4680 ms and returns 22345 whatever the argument, so it must
     * not run on the main thread.
     */
    public final int warmUpDelay(String s) {
        int i = 0;
        for (int j = 0; j < 1; j++) {
            StringDecoder.decode("", "");
        }
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        try {
            Thread.sleep(4680L);
        } catch (Exception ignored) {}
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        long stamp = System.currentTimeMillis() % 32423423L;
        for (; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

    /**
     * 穿山甲设备信息配置。
     */
    public static TTCustomController createCustomController() {
        return new AdCustomController();
    }
}
