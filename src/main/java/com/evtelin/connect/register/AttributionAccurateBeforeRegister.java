/*
 * Collects startup steps as Boolean suppliers in a static list: injectionFuseOceanengine and
 * injectionCustom append to it, and run calls each one in order. run skips everything below
 * Android N, and the suppliers' return values are ignored. The list is never cleared, so a second
 * injection or a second run repeats the work.
 */
package com.evtelin.connect.register;

import android.content.Context;
import android.os.Build;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.enums.AttributionParamWayEnum;
import com.evtelin.connect.util.CommonPackageUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import connection.ConnectionManager;

import settings.HostAgent;
import settings.HostSettings;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * 归因-精准-前置-注册器
 *
 * <br>用于注册 前置 精准归因实现
 * <br><br>可自定义，也可使用提供的方法进行注册
 */
public class AttributionAccurateBeforeRegister {
    /**
     * 装配线
     */
    private static final List<Supplier<Boolean>> ASSEMBLY_LINE = new ArrayList<>();

    /**
     * 归因参数方式
     */
    public static AttributionParamWayEnum attributionWayEnum = AttributionParamWayEnum.LOCAL;

    /**
     * 巨量融合
     *
     * @param appId 巨量融合应用ID
     */
    public static void injectionFuseOceanengine(String appId) {
        // The mode switches to FUSE when the step is registered, before run, and stays FUSE even
        // if the later initialization fails.
        attributionWayEnum = AttributionParamWayEnum.FUSE;

        // The closure captures appId, and nothing inside executes until run is called.
        ASSEMBLY_LINE.add(() -> {
            try {
                String channel = CommonPackageUtil.getPackageData().getChannel();
                // A null or empty channel from the package data falls back to a decoded default.
                if (channel == null || channel.isEmpty())
                    channel = StringDecoder.decode("", "");

                HostSettings hostSettings = new HostSettings(appId, channel);

                //应用工作模式
                hostSettings.setMode(0);
                //是否输出log
                hostSettings.enableLog = false;
                //是否开启自动采集
                hostSettings.enableAutoTrack = true;
                //是否开启重定向归因
                hostSettings.enableDeepLink = false;
                //开启应用退出采集
                HostAgent.enableExitTrack(true);
                //网络重试
                hostSettings.enableRetry = true;

                // getContext throws when no Context has been set. The catch below turns that into
                // a logged false instead of a crash.
                Context ctx = ContextLocal.getContext();
                //初始化建连
                ConnectionManager.getInstance().init(ctx, HostAgent.connectOptions);
                //初始化SDK
                HostAgent.init(ctx, hostSettings);
                return true;
            } catch (Exception e) {
                ConnectLogUtil.output(e, StringDecoder.decode("", ""));
                return false;
            }
        });
    }

    /**
     * 自定义注入内容
     *
     * @param customSupplier 自定义注入内容
     */
    public static void injectionCustom(Supplier<Boolean> customSupplier) {
        ASSEMBLY_LINE.add(customSupplier);
    }

    public static void run() {
        // Below API 24 nothing runs, which also keeps this from calling List.forEach and
        // java.util.function, both missing on older platforms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;

        // Suppliers run on the calling thread in insertion order. A false or a thrown exception
        // from one custom supplier is not caught here: false is simply discarded, and an exception
        // stops the suppliers after it.
        ASSEMBLY_LINE.forEach(Supplier::get);
    }
}
