/*
 * Holds the latest remote key-value configuration and copies it into static fields of PushConfig2.
 * requestConfig builds a ConfigRequest and loads a map synchronously through ConfigStore, then
 * applies it. The request's callback applies any map delivered later by onSuccess and then loads
 * an SDK through GtcManager. applyConfig replaces the stored map and reads each key through typed
 * getters that fall back to the field's current value, so a map holding only some keys updates
 * only those fields.
 */
package com.igexin.push.core.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import com.getui.gtc.api.GtcManager;
import com.getui.gtc.api.SdkInfo;
import com.getui.gtc.dyc.store.ConfigStore;
import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.config.ConfigChangeHandler;
import com.igexin.push.config.ConfigChangeTask;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.IoUtils;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.PushRestarter;
import text.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigLoader implements ConfigSource {
    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Starts empty, so every getter returns its default until applyConfig stores a non-empty map;
     * after that it is the caller's map itself, held by reference.
     */
    private Map<String, String> configs = new HashMap();

    /**
     * Integer.valueOf throws on a non-numeric or null value, and the catch turns that into the
     * default: "12" gives 12, "abc" gives i.
     */
    private int getInt(String str, int i) {
        if (hasKey(str)) {
            try {
                return Integer.valueOf(get(str)).intValue();
            } catch (Exception e) {
            }
        }
        return i;
    }

    /**
     * Boolean.parseBoolean never throws; any present value other than "true" in any letter case
     * gives false, so a key set to "yes" turns the field off rather than keeping the default.
     */
    private Boolean getBoolean(String str, Boolean bool) {
        if (hasKey(str)) {
            try {
                return Boolean.valueOf(Boolean.parseBoolean(get(str)));
            } catch (Exception e) {
            }
        }
        return bool;
    }

    /**
     * "86400000" gives 86400000L, while "1.5" or a null value throws and returns l.
     */
    private Long getLong(String str, Long l) {
        if (hasKey(str)) {
            try {
                return Long.valueOf(Long.parseLong(get(str)));
            } catch (Exception e) {
            }
        }
        return l;
    }

    private String get(String str) {
        return this.configs.get(str);
    }

    /**
     * An empty value counts as absent, so a remote key cannot set a string field to the empty
     * string.
     */
    private String getString(String str, String str2) {
        if (hasKey(str)) {
            try {
                String str3 = get(str);
                if (!TextUtils.isEmpty(str3)) {
                    return str3;
                }
            } catch (Exception e) {
            }
        }
        return str2;
    }

    /**
     * Only the request's params reach ConfigStore.load, and its map is returned unchanged, null
     * included.
     */
    private static Map<String, String> fetchfromGtc(Context context, ConfigRequest configRequest) {
        return ConfigStore.load(context, configRequest.params);
    }

    private Map<String, String> requestConfig(boolean z) {
        String configServiceUrl = SDKUrlConfig.getConfigServiceUrl();
        String appId = PushGlobals.appid;
        // A forced request uses interval 1, otherwise 86400000, which equals one day in
        // milliseconds; the callback defined here is carried by the built request.
        ConfigRequest configRequestBuild = new ConfigRequest.ConfigRequestBuilder().setName(StringDecoder.decode("", "")).setUrl(SDKUrlConfig.getConfigServiceUrl()).setTag(StringDecoder.decode("", "")).setAppId(PushGlobals.appid).setClientId(PushGlobals.clientId).setVersion(StringDecoder.decode("", "")).setInterval(z ? 1L : 86400000L).setCallback(new ConfigCallback() {
            @Override // com.igexin.push.core.remoteconfig.ConfigCallback
            public final void onFailure(String str) {
                LogUtil.logWithTag(StringDecoder.decode("", ""), str);
                LogUtil.log(StringDecoder.decode("", "").concat(String.valueOf(str)), new Object[0]);
            }

            @Override // com.igexin.push.core.remoteconfig.ConfigCallback
            public final void onSuccess(Map<String, String> map) {
                RemoteConfigLoader.this.applyConfig(map);
                String str = PushGlobals.appid;
                String clientId = PushGlobals.clientId;
                SdkInfo sdkInfoBuild = new SdkInfo.Builder().appid(PushGlobals.appid).cid(PushGlobals.clientId).moduleName(StringDecoder.decode("", "")).version(StringDecoder.decode("", "")).build();
                GtcManager.getInstance().loadSdk(sdkInfoBuild);
            }
        }).build();
        // The synchronously loaded map is applied right away; if it is null or empty, applyConfig
        // changes nothing, and the map is still returned as is.
        Map<String, String> mapFetchfromGtc = fetchfromGtc(PushGlobals.appContext, configRequestBuild);
        applyConfig(mapFetchfromGtc);
        return mapFetchfromGtc;
    }

    /**
     * Guards against a null map, which makes every getter return its default.
     */
    private boolean hasKey(String str) {
        Map<String, String> map = this.configs;
        if (map == null) {
            return false;
        }
        return map.containsKey(str);
    }

    /**
     * Builds SdkInfo from the current PushGlobals appid and clientId and hands it to GtcManager,
     * the same steps onSuccess runs inline.
     */
    private static void initGtcSdk() {
        String appId = PushGlobals.appid;
        String clientId = PushGlobals.clientId;
        SdkInfo sdkInfoBuild = new SdkInfo.Builder().appid(PushGlobals.appid).cid(PushGlobals.clientId).moduleName(StringDecoder.decode("", "")).version(StringDecoder.decode("", "")).build();
        GtcManager.getInstance().loadSdk(sdkInfoBuild);
    }

    private static void reloadGtcSdk() {
        String appId = PushGlobals.appid;
        String clientId = PushGlobals.clientId;
        SdkInfo sdkInfoBuild = new SdkInfo.Builder().appid(PushGlobals.appid).cid(PushGlobals.clientId).moduleName(StringDecoder.decode("", "")).version(StringDecoder.decode("", "")).build();
        GtcManager.getInstance().loadSdk(sdkInfoBuild);
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final Map<String, String> fetchConfig() {
        return requestConfig(false);
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final boolean applyConfig(Map<String, String> map) {
        try {
            // Returning here leaves the previous map and all fields untouched, so an empty
            // response never wipes the current settings.
            if (map == null || map.size() == 0) {
                return false;
            }
            this.configs = map;
            LogUtil.log(StringDecoder.decode("", "") + this.configs.toString(), new Object[0]);
            // Each getter receives the field's current value as its default, so a missing or
            // unparsable key leaves that field as it was.
            PushConfig2.j = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.j));
            PushConfig2.h = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.h));
            PushConfig2.g = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.g));
            PushConfig2.l = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.l));
            // Placed right after l is reassigned, so the restart decision uses the newly applied
            // value together with c.
            if (!PushConfig2.l && PushConfig2.c != 0) {
                PushRestarter.getInstance();
                PushRestarter.restart(12, 0);
            }
            PushConfig2.k = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.k));
            PushConfig2.m = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.m));
            PushConfig2.n = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.n));
            PushConfig2.q = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.q));
            PushConfig2.o = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.o));
            PushConfig2.p = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.p));
            PushConfig2.x = getString(StringDecoder.decode("", ""), PushConfig2.x);
            PushConfig2.y = getLong(StringDecoder.decode("", ""), Long.valueOf(PushConfig2.y));
            PushConfig2.z = getString(StringDecoder.decode("", ""), PushConfig2.z);
            PushConfig2.N = getString(StringDecoder.decode("", ""), PushConfig2.N);
            PushConfig2.A = getString(StringDecoder.decode("", ""), PushConfig2.A);
            PushConfig2.B = getString(StringDecoder.decode("", ""), PushConfig2.B);
            PushConfig2.C = getString(StringDecoder.decode("", ""), PushConfig2.C);
            // After getString, C is empty only if it was already empty and the map gave no
            // non-empty value; in that case it gets a fixed decoded value instead of triggering
            // IoUtils.update.
            if (!TextUtils.isEmpty(PushConfig2.C)) {
                IoUtils.getInstance();
                IoUtils.update();
            } else {
                PushConfig2.C = StringDecoder.decode("", "");
            }
            PushConfig2.E = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.E));
            PushConfig2.F = getString(StringDecoder.decode("", ""), PushConfig2.F);
            // As with C, F and G fall back to fixed decoded values only when neither the map nor
            // the previous field supplied a non-empty string.
            if (TextUtils.isEmpty(PushConfig2.F)) {
                PushConfig2.F = StringDecoder.decode("", "");
            }
            PushConfig2.G = getString(StringDecoder.decode("", ""), PushConfig2.G);
            if (TextUtils.isEmpty(PushConfig2.G)) {
                PushConfig2.G = StringDecoder.decode("", "");
            }
            PushConfig2.L = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.L));
            PushConfig2.O = getLong(StringDecoder.decode("", ""), Long.valueOf(PushConfig2.O));
            PushConfig2.M = getString(StringDecoder.decode("", ""), PushConfig2.M);
            PushConfig2.P = getString(StringDecoder.decode("", ""), PushConfig2.P);
            PushConfig2.D = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.D));
            PushConfig2.a = getLong(StringDecoder.decode("", ""), Long.valueOf(PushConfig2.a));
            PushConfig2.Q = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.Q));
            ConfigChangeHandler configChangeHandler = ConfigChangeHandler.getInstance();
            boolean z = PushConfig2.Q;
            // The task is queued with the value of Q read just above, so it sees the newly applied
            // setting.
            Dispatcher.getInstance().execute(new ConfigChangeTask(configChangeHandler, z), true, false);
            PushConfig2.R = getString(StringDecoder.decode("", ""), PushConfig2.R);
            PushConfig2.S = getLong(StringDecoder.decode("", ""), Long.valueOf(PushConfig2.S));
            PushConfig2.T = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.T));
            PushConfig2.U = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.U));
            PushConfig2.V = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.V));
            PushConfig2.W = getLong(StringDecoder.decode("", ""), Long.valueOf(PushConfig2.W));
            PushConfig2.X = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.X));
            PushConfig2.Y = getString(StringDecoder.decode("", ""), PushConfig2.Y);
            PushConfig2.Z = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.Z));
            PushConfig2.aa = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.aa));
            PushConfig2.ab = getString(StringDecoder.decode("", ""), PushConfig2.ab);
            PushConfig2.ac = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.ac));
            PushConfig2.ad = getString(StringDecoder.decode("", ""), PushConfig2.ad);
            PushConfig2.ae = getBoolean(StringDecoder.decode("", ""), Boolean.valueOf(PushConfig2.ae));
        } catch (Throwable th) {
            LogUtil.logError(th);
            LogUtil.logWithTag(TAG, th.toString());
        }
        // Reached both after a full update and after a caught Throwable, so true means only that
        // the map was non-empty.
        return true;
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final Map<String, String> forceFetchConfig() {
        // Same path as fetchConfig, but the request carries interval 1 instead of 86400000.
        return requestConfig(true);
    }

    @Override // com.igexin.push.core.remoteconfig.ConfigSource
    public final boolean start() {
        // Only logs; no configuration is fetched or applied here.
        LogUtil.log(StringDecoder.decode("", ""), new Object[0]);
        return true;
    }
}
