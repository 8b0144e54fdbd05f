/*
 * Takes a snapshot of client, app and device identity from PushGlobals when the object is
 * constructed, and serialises it into nested JSON. The result is an outer object holding two
 * top-level values, including the timestamp, plus a client object and a config object. Most client
 * values come from the fields captured at construction. Device id, hardware, system and runtime
 * info, extra info, service names and the identifier are read again from their sources each time
 * toJson runs.
 */
package com.igexin.push.core.bean;

import android.os.Build;
import android.text.TextUtils;

import com.igexin.assist.sdk.AssistPushManager;
import com.igexin.assist.sdk.PushAssistant;
import com.igexin.common.util.CompressUtils;
import com.igexin.push.config.ConfigStore;
import com.igexin.push.core.PushConstants;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.util.DeviceInfo2;
import com.igexin.push.util.IntentResolver;
import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfo {
    public String appId = StringDecoder.decode("", "");
    public String appKey;
    public String appName;
    public String appVersion;
    public String brand;
    public String channel;
    public String channelId;
    public String clientId;
    public String deviceId;
    public String osType;
    public String osVersion;
    public String pushVersion;
    public String sdkVersion;
    public long timestamp;
    public String vendorTag;

    public ClientInfo() {
        // When a suffix is set in PushGlobals, it is appended to the default appId after an extra
        // separator.
        if (PushGlobals.appIdSuffix != null) {
            StringBuilder sb = new StringBuilder();
            androidx.appcompat.app.f_2.a(sb, this.appId, "", "");
            sb.append(PushGlobals.appIdSuffix);
            this.appId = sb.toString();
        }
        this.sdkVersion = StringDecoder.decode("", "");
        this.channelId = PushGlobals.channelId;
        this.clientId = PushGlobals.clientId;
        this.deviceId = DeviceInfo2.getDeviceId();
        this.appKey = PushGlobals.appKey;
        this.osType = StringDecoder.decode("", "");
        StringBuilder sb2 = new StringBuilder(StringDecoder.decode("", ""));
        sb2.append(Build.VERSION.RELEASE);
        this.osVersion = sb2.toString();
        this.brand = StringDecoder.decode("", "");
        this.pushVersion = PushGlobals.pushVersion;
        // The timestamp is taken at construction, not at serialisation, so it records when the
        // snapshot was made.
        this.timestamp = System.currentTimeMillis();
        this.channel = PushGlobals.channel;
        this.vendorTag = PushGlobals.vendorTag;
        this.appName = PushGlobals.appName;
        // Prefix the vendor tag when the assist channel is on but the device is not supported by it
        if (PushAssistant.getInstance().isAssistEnabled() && !AssistPushManager.checkSupportDevice(PushGlobals.appContext)) {
            StringBuilder sb3 = new StringBuilder(StringDecoder.decode("", ""));
            String str = this.vendorTag;
            // A null vendor tag is treated as empty, so the result is just the prefix.
            if (str == null) {
                str = "";
            }
            sb3.append(str);
            this.vendorTag = sb3.toString();
        }
    }

    /**
     * Each nullable string is turned into an empty string before it is put, so the keys are always
     * present. org.json's put drops a key when given a null value.
     */
    private static String toJson(ClientInfo clientInfo) throws JSONException {
        JSONObject clientJson = new JSONObject();
        String appKey = clientInfo.appKey;
        clientJson.put(StringDecoder.decode("", ""), appKey == null ? "" : appKey);
        String channelId = clientInfo.channelId;
        clientJson.put(StringDecoder.decode("", ""), channelId == null ? "" : channelId);
        String clientId = clientInfo.clientId;
        clientJson.put(StringDecoder.decode("", ""), clientId == null ? "" : clientId);
        // The stored deviceId is used only as a null check. When it is non-null, the value written
        // is a fresh DeviceInfo2.getDeviceId() result.
        clientJson.put(StringDecoder.decode("", ""), clientInfo.deviceId == null ? "" : DeviceInfo2.getDeviceId());
        String sdkVersion = clientInfo.sdkVersion;
        clientJson.put(StringDecoder.decode("", ""), sdkVersion == null ? "" : sdkVersion);
        String appId = clientInfo.appId;
        clientJson.put(StringDecoder.decode("", ""), appId == null ? "" : appId);
        clientJson.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String brand = clientInfo.brand;
        clientJson.put(StringDecoder.decode("", ""), brand == null ? "" : brand);
        String pushVersionKey = StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        String pushVersion = clientInfo.pushVersion;
        // The push version is written behind a fixed prefix, so a null version yields just that
        // prefix.
        clientJson.put(pushVersionKey, sb.append(pushVersion == null ? "" : pushVersion).toString());
        String channel = clientInfo.channel;
        clientJson.put(StringDecoder.decode("", ""), channel == null ? "" : channel);
        String vendorTag = clientInfo.vendorTag;
        clientJson.put(StringDecoder.decode("", ""), vendorTag == null ? "" : vendorTag);
        String osVersion = clientInfo.osVersion;
        clientJson.put(StringDecoder.decode("", ""), osVersion == null ? "" : osVersion);
        String appVersion = clientInfo.appVersion;
        clientJson.put(StringDecoder.decode("", ""), appVersion == null ? "" : appVersion);
        clientJson.put(StringDecoder.decode("", ""), DeviceInfo2.getHardwareInfo());
        clientJson.put(StringDecoder.decode("", ""), DeviceInfo2.getSystemInfo());
        // Both a null and an empty app name become an empty string.
        clientJson.put(StringDecoder.decode("", ""), TextUtils.isEmpty(clientInfo.appName) ? "" : clientInfo.appName);
        String extraInfo = PushGlobals.extraInfo;
        clientJson.put(StringDecoder.decode("", ""), extraInfo == null ? "" : extraInfo);
        ServiceManager.getInstance();
        String serviceName = ServiceManager.getCustomServiceName(PushGlobals.appContext);
        // Only report the service name when it differs from the default one
        if (!PushConstants.defaultService.equals(serviceName)) {
            clientJson.put(StringDecoder.decode("", ""), serviceName);
        }
        ServiceManager.getInstance();
        String intentServiceName = ServiceManager.getIntentServiceName(PushGlobals.appContext);
        // Unlike the custom service name, this value is always put. If it is null, put drops the
        // key.
        clientJson.put(StringDecoder.decode("", ""), intentServiceName);
        // Whether an intent resolves is written as 1 or 0 rather than as a boolean.
        clientJson.put(StringDecoder.decode("", ""), IntentResolver.canResolve(PushGlobals.appContext) ? 1 : 0);
        // The compressed identifier has every match of a pattern from StringDecoder removed by
        // replaceAll, which treats that pattern as a regular expression.
        clientJson.put(StringDecoder.decode("", ""), CompressUtils.compress(PushGlobals.identifier, "").replaceAll(StringDecoder.decode("", ""), ""));
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        json.put(StringDecoder.decode("", ""), String.valueOf(clientInfo.timestamp));
        json.put(StringDecoder.decode("", ""), clientJson);
        JSONObject configJson = new JSONObject();
        // The config version and interval are sent as strings, next to the runtime info from
        // DeviceInfo2.
        configJson.put(StringDecoder.decode("", ""), String.valueOf(ConfigStore.getConfigVersion()));
        configJson.put(StringDecoder.decode("", ""), String.valueOf(ConfigStore.getConfigInterval()));
        configJson.put(StringDecoder.decode("", ""), DeviceInfo2.getRuntimeInfo());
        json.put(StringDecoder.decode("", ""), configJson);
        return json.toString();
    }
}
