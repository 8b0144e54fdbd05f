/*
 * Fetches a dynamic configuration, applies it by writing it as JSON into DimManager, and may start
 * a single clock sync that stores the gap between server time and local time. Creating the
 * instance, through InstanceHolder or the public byte constructor, calls
 * ConfigFetcher.fetchConfig, applies the map it returns at once and queues that map for
 * LogUploader on ScheduleQueue. When a fetch succeeds, the callback applies the new map and works
 * out a flag for each known key from the old and new configs. The first such success hands the
 * changed flags to the listeners held by DycEnableManager, then clears that list. The syncing flag
 * ensures at most one server-time request per instance.
 */
package com.getui.gtc.core.pkg;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.getui.gtc.api.OnDycEnableChangedListener;
import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.base.util.ScheduleQueue;
import com.getui.gtc.i.log.GtcLog;
import com.getui.gtc.i.log.LogUploader;
import com.getui.gtc.dim.AllowSysCall;
import com.getui.gtc.dim.DimManager;
import com.getui.gtc.dyc.ConfigFetcher;
import com.getui.gtc.dyc.DycEnableManager;
import com.getui.gtc.dyc.HttpCallback;
import com.getui.gtc.crypto.HttpRequest;
import com.getui.gtc.crypto.HttpTask;
import com.getui.gtc.crypto.ResultCallback;

import decoder.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class DycConfigManager {
    /**
     * Guard for fetchServerTime: the first caller flips it to true; the shown code never resets
     * it, so every later call on this instance returns at once.
     */
    private final AtomicBoolean syncing = new AtomicBoolean(false);

    /**
     * 私有构造器：拉取动态配置，应用结果并在配置更新时通知监听者
     */
    private DycConfigManager() {
        // The map returned here is applied straight after this call; the callback below may
        // deliver a newer map later and applies that one too.
        final Map<String, String> config = ConfigFetcher.fetchConfig(
                    43_200_000L, new HttpCallback() {
                        @Override
                        public void onSuccess(
                                Map<String, String> oldConfig,
                                Map<String, String> newConfig) {
                            // The new map is applied first, even if it is null (applyConfig then
                            // ignores it), before any listener work.
                            applyConfig(newConfig);
                            DycEnableManager dycManager = DycEnableManager.getInstance();
                            if (newConfig != null) {
                                // Only the first success with a non-null config flips released
                                // from false to true and notifies listeners; any later success
                                // only logs and goes on to the upload at the end.
                                if (!dycManager.released.compareAndSet(false, true)) {
                                    GtcLog.debug(StringDecoder.decode("", ""));
                                } else {
                                    try {
                                        OnDycEnableChangedListener[] listeners;
                                        // The listener list is copied and cleared under the lock
                                        // on released, so each registered listener is called at
                                        // most once, and listeners added later are not in this
                                        // snapshot.
                                        synchronized (dycManager.released) {
                                            listeners =
                                                    dycManager.listeners.toArray(
                                                            new OnDycEnableChangedListener[0]);
                                            dycManager.listeners.clear();
                                        }

                                        GtcLog.debug(StringDecoder.decode("", ""));

                                        // Fixed set of keys for which flags are computed; every
                                        // map below is filled and compared only over these keys.
                                        final String[] allKeys =
                                                new String[] {
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", ""),
                                                    StringDecoder.decode("", "")
                                                };
                                        // Default flag per key: true unless the key matches one of
                                        // the switch cases below.
                                        Map<String, Boolean> newDefFlagsMap = new HashMap<>();
                                        for (String key : allKeys) {
                                            // 命中受限键列表时默认不允许系统调用
                                            boolean restricted;
                                            // Switching on hashCode first, then checking equals,
                                            // picks out the restricted keys; equals is still
                                            // needed because different strings can share a hash,
                                            // so a hash match alone must not mark a key.
                                            switch (key.hashCode()) {
                                                case 320892099:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894021:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894022:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894982:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894983:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894984:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320894985:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320895943:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320895944:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320895945:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320895946:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320896904:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320896905:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320919007:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320919008:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320919009:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 320919011:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672919129:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672919131:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672919132:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672920090:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672920092:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672920093:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672921051:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672921052:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672922012:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672923934:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672923936:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672923937:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672924895:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                case 1672925856:
                                                    restricted = key.equals(StringDecoder.decode("", ""));
                                                    break;
                                                // A key whose hash hits no case is never restricted
                                                // and keeps the default true.
                                                default:
                                                    restricted = false;
                                                    break;
                                            }
                                            // Restricted maps to NOT_ALLOW and all others to
                                            // ALL_ALLOW, so flag ends up as simply !restricted;
                                            // for example, a key caught by a case stores false,
                                            // any other key stores true.
                                            AllowSysCall ascr =
                                                    restricted
                                                            ? AllowSysCall.NOT_ALLOW
                                                            : AllowSysCall.ALL_ALLOW;
                                            boolean flag = ascr != AllowSysCall.NOT_ALLOW;
                                            newDefFlagsMap.put(key, flag);
                                        }

                                        // Old flags start from the defaults, so every key in
                                        // allKeys has a non-null value even when the old config
                                        // names none of them.
                                        Map<String, Boolean> oldFlagsMap = new HashMap<>(newDefFlagsMap);
                                        // With no old config, the defaults stand in as the old
                                        // state, so the diff below compares the new config against
                                        // the defaults.
                                        if (oldConfig == null) {
                                            GtcLog.debug(StringDecoder.decode("", ""));
                                        } else {
                                            // A per-key value from the old config wins; when a key
                                            // is absent, a global value (read under a separate
                                            // decoded key) is used if present; otherwise the
                                            // default stays.
                                            Map<String, Boolean> oldMap =
                                                    DycEnableManager.parseFlags(oldConfig);
                                            Boolean oldGlobal =
                                                    (Boolean) oldMap.get(StringDecoder.decode("", ""));
                                            for (String key : allKeys) {
                                                Boolean value = (Boolean) oldMap.get(key);
                                                if (value != null) {
                                                    oldFlagsMap.put(key, value);
                                                } else if (oldGlobal != null) {
                                                    oldFlagsMap.put(key, oldGlobal);
                                                }
                                            }
                                        }

                                        // Current flags are built by the same rule as the old
                                        // ones: per-key value first, then the global value, then
                                        // the default.
                                        HashMap currentFlagsMap = new HashMap<>(newDefFlagsMap);
                                        Map<String, Boolean> newMap =
                                                DycEnableManager.parseFlags(newConfig);
                                        Boolean newGlobal =
                                                (Boolean) newMap.get(StringDecoder.decode("", ""));
                                        for (String key : allKeys) {
                                            Boolean value = (Boolean) newMap.get(key);
                                            if (value != null) {
                                                currentFlagsMap.put(key, value);
                                            } else if (newGlobal != null) {
                                                currentFlagsMap.put(key, newGlobal);
                                            }
                                        }

                                        // Holds only keys whose flag differs between old and
                                        // current; both maps hold a non-null value for every key
                                        // in allKeys, so the null checks never skip one.
                                        HashMap changedMap = new HashMap();
                                        for (String key : allKeys) {
                                            Boolean oldVal = (Boolean) oldFlagsMap.get(key);
                                            Boolean newVal = (Boolean) currentFlagsMap.get(key);
                                            // Example: old true and current false puts the key
                                            // with false; keys whose flag is the same on both
                                            // sides are left out.
                                            if (oldVal != null
                                                    && newVal != null
                                                    && !oldVal.equals(newVal)) {
                                                changedMap.put(key, newVal);
                                            }
                                        }

                                        // The two flag maps are also compared in encoded form;
                                        // when the encodings differ, one extra entry is added
                                        // whose value depends on whether the new encoding contains
                                        // a given substring.
                                        String oldEncoded =
                                                DycEnableManager.encodeFlags(oldFlagsMap);
                                        String newEncoded =
                                                DycEnableManager.encodeFlags(currentFlagsMap);
                                        if (!oldEncoded.equals(newEncoded)) {
                                            if (newEncoded.contains(StringDecoder.decode("", ""))) {
                                                changedMap.put(
                                                        StringDecoder.decode("", ""),
                                                        Boolean.TRUE);
                                            } else {
                                                changedMap.put(
                                                        StringDecoder.decode("", ""),
                                                        Boolean.FALSE);
                                            }
                                        }

                                        // With nothing changed, listeners are not called at all,
                                        // yet they were already removed from DycEnableManager
                                        // above and will not be called later.
                                        if (changedMap.isEmpty()) {
                                            GtcLog.debug(StringDecoder.decode("", ""));
                                        } else {
                                            // Logs the number of snapshot listeners and the
                                            // changed map before calling them.
                                            GtcLog.debug(
                                                    new StringBuilder(StringDecoder.decode("", ""))
                                                            .append(listeners.length)
                                                            .append(StringDecoder.decode("", ""))
                                                            .append(changedMap)
                                                            .toString());
                                            // Every listener gets the same changedMap instance, so
                                            // a change one listener makes to it is seen by those
                                            // called after it.
                                            for (OnDycEnableChangedListener listener : listeners) {
                                                listener.onDycEnableChanged(changedMap);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // Any error in the flag work or in a listener is logged
                                        // here and ends the loop; the upload below still runs.
                                        GtcLog.error(e);
                                    }
                                }
                            }

                            // Runs on every success, whether or not listeners were notified and
                            // even when newConfig is null.
                            LogUploader.upload(newConfig);
                        }

                        // A failed fetch changes nothing: the config applied from the constructor
                        // stays in effect.
                        @Override
                        public void onFailure(String msg) {
                            // default no-op
                        }
                    });
        // Applies the map returned by fetchConfig; a null or empty map is ignored by applyConfig.
        applyConfig(config);
        // The upload of this first map is queued on ScheduleQueue rather than run inside the
        // constructor.
        ScheduleQueue.getInstance()
                .addSchedule(
                        new Runnable() {
                            @Override
                            public void run() {
                                LogUploader.upload(config);
                            }
                        });
    }

    /**
     * Public path to the private constructor; each call starts its own fetch, apart from the
     * single instance held by InstanceHolder.
     */
    public DycConfigManager(byte unused) {
        this();
    }

    /**
     * 应用动态配置 — 序列化为 JSON 写入 DIM；满足条件时触发时间同步
     */
    public final void applyConfig(Map<String, String> config) {
        // Null and empty maps are skipped without touching DimManager.
        if (config != null) {
            if (!config.isEmpty()) {
                try {
                    // The whole map is written as one JSON string under a fixed pair of decoded
                    // keys, replacing whatever was stored there before.
                    JSONObject json = new JSONObject(config);
                    DimManager.getInstance()
                            .set(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    json.toString());
                    // Reads one switch value from the config; the clock sync runs only when it is
                    // non-empty and differs from a fixed decoded value.
                    String syncSwitch = (String) config.get(StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(syncSwitch)
                            && !StringDecoder.decode("", "").equals(syncSwitch)) {
                        // Runs at most once per instance because of the syncing guard, however
                        // often a config is applied.
                        fetchServerTime();
                    }
                } catch (Throwable e) {
                    // A JSON or storage error is only logged; the config is not written, and the
                    // clock sync is skipped if the error came before it.
                    GtcLog.warn(e);
                }
            }
        }
    }

    /**
     * 从服务器获取时间并同步本地 DIM 中的时间偏差值。
     */
    private void fetchServerTime() {
        // getAndSet claims the guard atomically, so of several threads calling at once only one
        // goes on.
        if (!this.syncing.getAndSet(true)) {
            // The request is sent only when isDycEnabled is false, that is when the app is not in
            // the foreground or the system setting is not 1; otherwise the guard stays set and no
            // sync happens on this instance.
            if (!isDycEnabled(GtcProvider.context())) {
                String url = StringDecoder.decode("", "");
                HttpRequest request =
                        new CallbackRequest(
                                new ResultCallback() {
                                    @Override
                                    public void onResult(Object result) throws Throwable {
                                        // After notifyError or notifyEmpty the result is null,
                                        // which fails this instanceof check, so nothing is stored.
                                        if (result instanceof HashMap) {
                                            HashMap<String, Map<String, List<String>>> response =
                                                    (HashMap) result;
                                            if (response.size() > 0) {
                                                // The response map from CallbackRequest holds the
                                                // headers under one key; a header list is then read
                                                // from it by name.
                                                Map<String, List<String>> headers =
                                                        (Map) response.get(StringDecoder.decode("", ""));
                                                if (headers != null && headers.size() > 0) {
                                                    List<String> list =
                                                            (List) headers.get(StringDecoder.decode("", ""));
                                                    if (list != null) {
                                                        // Each header value that contains both required
                                                        // substrings is parsed; when several match, the last
                                                        // deviation written wins.
                                                        for (String date : list) {
                                                            if (date.contains(StringDecoder.decode("", ""))
                                                                    && date.contains(StringDecoder.decode("", ""))) {
                                                                // The pattern is applied with Locale.ENGLISH and an
                                                                // explicit time zone, so month and day names parse
                                                                // the same way whatever the device locale or zone.
                                                                DateFormat dateFormat =
                                                                        new SimpleDateFormat(
                                                                                StringDecoder.decode("", ""),
                                                                                Locale.ENGLISH);
                                                                dateFormat.setTimeZone(
                                                                        TimeZone.getTimeZone(
                                                                                StringDecoder.decode("", "")));
                                                                // A value that does not fit the pattern throws here;
                                                                // the exception leaves onResult and is logged by
                                                                // CallbackRequest.onResponse, so no deviation is
                                                                // stored.
                                                                Date parsedDate =
                                                                        dateFormat.parse(date);
                                                                long serverTime =
                                                                        parsedDate.getTime();
                                                                long localTime =
                                                                        System.currentTimeMillis();
                                                                // When both times are equal nothing is written, so
                                                                // an earlier stored deviation stays as it was.
                                                                if (localTime != serverTime) {
                                                                    // Positive when the server is ahead: server 1000 ms
                                                                    // and local 400 ms give 600, and server 400 ms with
                                                                    // local 1000 ms gives -600.
                                                                    long deviation =
                                                                            serverTime - localTime;
                                                                    GtcLog.debug(
                                                                            new StringBuilder(
                                                                                            StringDecoder.decode("", ""))
                                                                                    .append(parsedDate)
                                                                                    .append(StringDecoder.decode("", ""))
                                                                                    .append(deviation)
                                                                                    .toString());
                                                                    // Stored as a decimal string under a fixed pair of
                                                                    // decoded keys.
                                                                    DimManager.getInstance()
                                                                            .set(
                                                                                    StringDecoder.decode("", ""),
                                                                                    StringDecoder.decode("", ""),
                                                                                    String.valueOf(deviation));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                // The url is set on the request before it is wrapped in an HttpTask and queued.
                request.url = url;
                // The request runs later through ScheduleQueue, so fetchServerTime returns before
                // any response arrives.
                ScheduleQueue.getInstance().addSchedule(new HttpTask(request));
            }
        }
    }

    /** 应用处于前台且对应系统设置项为 1 时返回 true */
    private static boolean isDycEnabled(Context context) {
        // True only when the app is in the foreground and the named system setting equals 1; a
        // setting that does not exist reads as the default 1, so in the foreground a missing
        // setting counts as enabled.
        return CommonUtil.isAppForeground()
                && 1
                        == Settings.System.getInt(
                                context.getContentResolver(),
                                StringDecoder.decode("", ""),
                                1);
    }

    /**
     * 请求回调
     *
     * <p>将响应头与响应体封装为 Map 交给回调；失败或无结果时以 null 回调。
     */
    public static final class CallbackRequest extends HttpRequest {

        /**
         * Keeps the callback in the callback field used by the response, error and empty handlers
         * below; a null callback makes all of them do nothing.
         */
        public CallbackRequest(ResultCallback callback) {
            this.callback = callback;
        }

        /**
         * Packs the response into a map of two entries, the headers and the body as text, under
         * fixed decoded keys.
         */
        @Override
        public final void onResponse(Map<String, List<String>> headers, byte[] body) {
            try {
                if (callback != null) {
                    HashMap<String, Object> map = new HashMap();
                    map.put(StringDecoder.decode("", ""), headers);
                    map.put(
                            StringDecoder.decode("", ""),
                            new String(body, StringDecoder.decode("", "")));
                    // Exceptions thrown by the callback, such as a date parse error, are caught
                    // here too, so they never reach the HTTP layer.
                    callback.onResult(map);
                }
            } catch (Throwable t) {
                GtcLog.error(t);
            }
        }

        /**
         * The error code is not passed on; the callback only sees null, the same as for an empty
         * response.
         */
        @Override
        public final void notifyError(int error) {
            if (this.callback != null) {
                try {
                    callback.onResult(null);
                } catch (Throwable t) {
                    GtcLog.error(t);
                }
            }
        }

        @Override
        public final void notifyEmpty() {
            if (this.callback != null) {
                try {
                    callback.onResult(null);
                } catch (Throwable t) {
                    GtcLog.error(t);
                }
            }
        }
    }

    /** 单例 Holder */
    public static final class InstanceHolder {
        /**
         * Built during class initialization, which the JVM runs once and thread-safely on first
         * access; that is also when the first config fetch starts.
         */
        private static final DycConfigManager INSTANCE = new DycConfigManager((byte) 0);

        /**
         * The first call triggers construction and therefore the fetch; every later call returns
         * the same instance.
         */
        public static DycConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
