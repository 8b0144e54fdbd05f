/*
 * Keeps an in-memory JSON header of app and device identity, fills it from a chain of info
 * providers, and mirrors chosen fields into key-value stores. updateHeader lets each provider
 * write into a copy of the header, checks the required keys, then swaps the copy in under the
 * object lock and sets isRunning. Many getters read the header only while isRunning is true and
 * otherwise fall back to stored values. Single-field changes go through putHeaderValue, which
 * copies the header, sets the key and hands the copy to saveHeaderCache, so the published header
 * is replaced rather than edited in place. Id lists are kept as one delimited string and handled
 * through splitToSet and joinIds.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger;
import logging.TaskManager;
import logging.data.JsonProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderManager {
    /**
     * Set at the end of each updateHeader run to whether every provider that was not skipped
     * succeeded and all required keys were present. Volatile so other threads see it. It decides
     * whether getters trust the header or fall back to stores.
     */
    volatile public boolean isRunning;
    /**
     * Set by updateDeviceInfo when an int field of the server response is above zero.
     */
    public boolean isNewUser;
    /**
     * Read once from kvStore in the constructor, defaulting to false, and only consulted by
     * isSyncEnabled.
     */
    @Deprecated
    public boolean syncDisabled = false;
    /**
     * Volatile reference that saveHeaderCache replaces as a whole. Readers use it without locking
     * and see either the old object or the new one.
     */
    @NonNull
    volatile public JSONObject header;
    public final AppConfig2 appConfig;
    public final Context androidContext;
    public final ConfigStore localState;
    public final IKVStore kvStore;
    public final HeaderStore headerStore;
    public final HeaderSyncHelper cacheHelper;
    /**
     * Three keys that must be non-empty in the rebuilt header, or updateHeader reports failure
     * even when every provider filled.
     */
    public final static String[] requiredKeys = new String[]{ text.StringDecoder.decode("", ""), text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "") };

    /**
     * Insertion order is kept, so providers run in the order updateHeader adds them. A provider
     * writing a key an earlier one wrote overwrites it.
     */
    public final Set<BaseInfoProvider> processors = new LinkedHashSet<BaseInfoProvider>(32);

    /**
     * Builds an empty header, then runs a one-time migration: host-configured device and user ids
     * are copied in through saveDeviceId and saveUserId. Because the header is empty, a valid id
     * always counts as a change and is persisted.
     */
    public HeaderManager(AppConfig2 appConfig, Context androidContext, ConfigStore localState) {
        this.appConfig = appConfig;
        this.androidContext = androidContext;
        this.localState = localState;
        this.kvStore = localState.store;
        this.headerStore = new HeaderStore(androidContext, PrefsHelper.getStoreName(appConfig, "header"));
        header = new JSONObject();
        this.cacheHelper = appConfig.userInfo.createHeaderSyncHelper(appConfig, androidContext, localState);
        syncDisabled = kvStore.getBoolean(text.StringDecoder.decode("", ""), false);
        // The default of true makes the first run on a fresh store migrate.
        boolean needMigrate = localState.store.getBoolean(text.StringDecoder.decode("", ""), true);
        String defaultId = localState.hostSettings.getConfigDeviceId();
        String defaultUser = localState.hostSettings.getConfigUserId();
        if (JsonUtils.isValid(defaultId) && needMigrate) {
            saveDeviceId(defaultId);
        }
        if (JsonUtils.isValid(defaultUser) && needMigrate) {
            saveUserId(defaultUser);
        }
        // The flag is cleared even when neither id was valid, so migration is tried once per
        // store, not until it succeeds.
        if (needMigrate) {
            localState.store.putBoolean(text.StringDecoder.decode("", ""), false);
        }

    }

    /**
     * Counts updateHeader rounds in which every non-optional failure was a SecurityException. Once
     * it exceeds 10, such providers are marked filled so they stop being retried.
     */
    public int retryCount = 0;

    /**
     * Returns 0 when the header is incomplete, 1 when the stored int matches the header's int, and
     * 2 otherwise. The defaults differ, store 0 and header -1, so a header without the key never
     * matches. For example, a missing store value gives 0 against -1, and the result is 2.
     */
    public int getDeviceStatus() {
        if (isHeaderComplete(header)) {
            int localHeaderId = kvStore.getInt(text.StringDecoder.decode("", ""), 0);
            int headerId = header.optInt(text.StringDecoder.decode("", ""), -1);
            if (localHeaderId == headerId) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    /**
     * While running, reads the header. Otherwise reads the value saveDeviceName wrote under
     * localState's cache key in the same store. Returns "" when neither has it.
     */
    public String getDeviceId() {
        String deviceId = "";
        if (isRunning) {
            deviceId = header.optString(text.StringDecoder.decode("", ""), "");
        } else if (localState != null) {
            ConfigStore state = localState;
            deviceId = state.store.getString(state.getCacheKey(), "");
        }
        return deviceId;
    }

    public String getClientId() {
        return header.optString(text.StringDecoder.decode("", ""), "");
    }

    public String getUserUniqueId() {
        String userInfo = "";
        if (isRunning) {
            userInfo = header.optString(text.StringDecoder.decode("", ""), "");
        } else if (localState != null) {
            ConfigStore state = localState;
            userInfo = state.getStoredString();
        }
        return userInfo;
    }

    /**
     * The header value wins. localState.getOptionalId() is used only as the fallback when the
     * header lacks the key.
     */
    public String getSessionId() {
        JSONObject jsonObject = this.header;
        String s = localState.getOptionalId();
        String sessionId = jsonObject.optString(text.StringDecoder.decode("", ""), s);
        return sessionId;
    }

    /**
     * Makes up to four reads, one plus three retries, stopping at the first value other than -1.
     * isRunning is rechecked on each pass, so a concurrent switch changes the source mid-loop. If
     * every read gives -1, -1 is returned.
     */
    public int getVersionCode() {
        int versionCode;
        if (isRunning) {
            versionCode = header.optInt(text.StringDecoder.decode("", ""), -1);
        } else {
            versionCode = DeviceUtils.readVersionCode(androidContext);
        }
        for (int i = 0; i < 3; i++) {
            if (versionCode != -1) {
                break;
            }
            if (isRunning) {
                versionCode = header.optInt(text.StringDecoder.decode("", ""), -1);
            } else {
                versionCode = DeviceUtils.readVersionCode(androidContext);
            }
        }
        return versionCode;
    }

    /**
     * Same retry pattern as getVersionCode, but a null or empty string counts as missing.
     */
    public String getVersionName() {
        String versionName;
        if (isRunning) {
            versionName = header.optString(text.StringDecoder.decode("", ""));
        } else {
            versionName = DeviceUtils.readVersionName(androidContext);
        }
        for (int i = 0; i < 3; i++) {
            if (!TextUtils.isEmpty(versionName)) {
                break;
            }
            if (isRunning) {
                versionName = header.optString(text.StringDecoder.decode("", ""));
            } else {
                versionName = DeviceUtils.readVersionName(androidContext);
            }
        }
        return versionName;
    }

    public boolean isHeaderValid() {
        return isHeaderComplete(this.header);
    }

    /**
     * Rebuilds the header. Providers write into a copy, failures are tallied to drive retryCount,
     * the copy is published, and listeners and a snapshot task are informed. Returns the new
     * isRunning.
     */
    public boolean updateHeader() {
        processors.add(new LogBuilder(appConfig, localState));
        processors.add(new SystemInfoProvider(appConfig, androidContext, localState));
        processors.add(new DisplayInfoCollector(appConfig, androidContext));
        processors.add(new ClientInfo(androidContext));
        processors.add(new AbTestProvider(
                androidContext,
                localState,
                this,
                appConfig.getConfigRecord() != null ? appConfig.getConfigRecord().getAbTestManager() : null
        ));
        processors.add(new DeviceIdItem(androidContext));
        processors.add(new DirectRequester(appConfig, androidContext, localState));
        processors.add(new NoOpInfoProvider());
        processors.add(new AppInfoProvider(androidContext, localState, this));
        processors.add(new NetworkInfoProvider(appConfig, androidContext));
        processors.add(new PackageInfoProvider(androidContext));
        processors.add(new DeviceStatusProvider(androidContext, localState, this));
        processors.add(new ProcessInfoProvider(localState));
        processors.add(new ScreenInfoProvider(androidContext));
        processors.add(new AppContext(appConfig));
        processors.add(new CacheWriter(androidContext, localState));
        processors.add(new ExtraInfoProvider(androidContext, localState));

        boolean result = true;
        JSONObject configHeader = this.header;
        // Providers write into a copy, so readers keep the old header until the swap below. The
        // copy starts from the current header, so values from earlier rounds survive for providers
        // that are skipped this time.
        JSONObject displayHeader = new JSONObject();
        JsonUtils.copyInto(configHeader, displayHeader);
        int hasError = 0;
        int infoCount = 0;
        for (BaseInfoProvider item : this.processors) {

            // Providers named in the host's ignore list are skipped entirely, and so cannot make
            // the result false.
            if (localState.hostSettings.getIgnoredProviders().contains(item.getName())) {
                appConfig.logger.debug(BuilderFactory.newBuilder(text.StringDecoder.decode("", "")).append(item.getName()).append(text.StringDecoder.decode("", "")).toString());
                continue;
            }

            // A provider runs if it has not yet filled, if it always fills, or if it requires
            // start and ensureState() returns false. Any other provider keeps its earlier outcome.
            if (!item.filled || item.alwaysFill || (!localState.ensureState() && item.requiresStart)) {
                try {
                    // filled takes the provider's return value. A JSONException leaves filled as
                    // it was.
                    item.filled = item.fillDisplayInfo(displayHeader);
                } catch (JSONException e) {
                    appConfig.logger.error(text.StringDecoder.decode("", ""), e, new Object[0]);
                } catch (SecurityException e) {
                    // Only non-optional providers are tallied in infoCount. After retryCount
                    // passes 10, a still-unfilled provider is forced to filled, and hasError then
                    // does not count it.
                    if (!item.optional) {
                        infoCount++;
                        appConfig.logger.warn(Collections.singletonList(text.StringDecoder.decode("", "")), BuilderFactory.newBuilder(text.StringDecoder.decode("", "")).append(retryCount).toString(), e);
                        if (!item.filled && retryCount > 10) {
                            item.filled = true; // 不重试了
                        }
                    }
                }
                // hasError counts non-optional providers left unfilled, whether they returned
                // false or threw.
                if (!item.filled && !item.optional) {
                    hasError++;
                }
            }
            appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), item.getName(), item.filled);
            result &= (item.filled || item.optional);
        }
        if (result) {
            // Checked only when all providers succeeded. Every missing key is logged, not just the
            // first.
            for (String k : requiredKeys) {
                boolean lacking = TextUtils.isEmpty(displayHeader.optString(k));
                result &= !lacking;
                if (lacking) {
                    appConfig.logger.warn(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", "") + k + text.StringDecoder.decode("", ""));
                }
            }
        }

        // Under the lock, keys cleared before the first success are dropped. The copy is
        // published, then each key of the header as it stands now is written back. Values other
        // threads set while providers ran are therefore kept, and they override provider output
        // for the same key.
        synchronized (this) {
            JSONObject previous = this.header;
            for (String removedKey : this.removedKeys) {
                appConfig.logger.debug(text.StringDecoder.decode("", "") + removedKey);
                displayHeader.remove(removedKey);
            }
            saveHeaderCache(displayHeader);
            for (Iterator<String> it = previous.keys(); it.hasNext(); ) {
                String key = it.next();
                putHeaderValue(key, previous.opt(key));
            }
            this.isRunning = result;
        }
        appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), isRunning, retryCount, header);

        // Advances only when every unfilled non-optional provider this round threw
        // SecurityException. Example: two providers throw and stay unfilled, so infoCount and
        // hasError are both 2. retryCount becomes 1, and if getDeviceStatus is nonzero, 11, so the
        // next round forces them filled.
        if (infoCount > 0 && infoCount == hasError) {
            retryCount++;
            // 如果成功缓存过 retryCount加更多
            if (0 != getDeviceStatus()) {
                retryCount += 10;
            }
        }
        // Fires on every successful update, whether or not the ids changed.
        if (isRunning) {
            if (appConfig.listenerManager != null) {
                appConfig.listenerManager.onIdsChanged(getAppId(), getSsid(), getDeviceId());
            }
        }
        if (!TaskManager.isShutdown()) {
            if (JsonUtils.isValid(getDeviceId())) {
                TaskManager.schedule(text.StringDecoder.decode("", ""), new JsonProvider() {
                    @Override
                    public Object provide() {
                        // The getters run when provide is called, not when the task is scheduled,
                        // so they see the header as it is then.
                        JSONObject formattedHeader = new JSONObject();
                        // stops at the first failing entry
                        try {
                            formattedHeader.put(text.StringDecoder.decode("", ""), appConfig.appId);
                            formattedHeader.put(text.StringDecoder.decode("", ""), HeaderManager.this.header.optString(text.StringDecoder.decode("", ""), ""));
                            formattedHeader.put(text.StringDecoder.decode("", ""), getAppId());
                            formattedHeader.put(text.StringDecoder.decode("", ""), getDeviceId());
                            formattedHeader.put(text.StringDecoder.decode("", ""), getSsid());
                            formattedHeader.put(text.StringDecoder.decode("", ""), getUserUniqueId());
                            formattedHeader.put(text.StringDecoder.decode("", ""), getSessionId());
                        } catch (Throwable e) {
                            // ignore
                        }
                        return formattedHeader;
                    }
                });
            }

        }
        return isRunning;
    }

    /**
     * Path parsing and type conversion are left to requestHandler, applied to the current header.
     */
    @Nullable
    public <T> T getTypedValue(String path, T defaultValue, Class<T> type) {
        return appConfig.requestHandler.getValue(this.header, path, defaultValue, type);
    }

    /**
     * Same pattern as getDeviceId, but the fallback reads a fixed key in cacheStore.
     */
    public String getDeviceIdFromStore() {
        String cachedId = "";
        if (isRunning) {
            cachedId = header.optString(text.StringDecoder.decode("", ""), "");
        } else if (localState != null) {
            cachedId = localState.cacheStore.getString(text.StringDecoder.decode("", ""), "");
        }
        return cachedId;
    }

    /**
     * Appends uniqueId to the header's delimited id list unless an equal entry exists. Example: a
     * list of a and b, adding c, becomes a, b, c. Adding a only logs and returns. An empty list
     * stores uniqueId alone. Synchronized so concurrent appends do not drop entries.
     */
    public final synchronized void addUniqueId(String uniqueId) {
        String adIds = header.optString(text.StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(adIds)) {
            for (String existingAppId : adIds.split(text.StringDecoder.decode("", ""))) {
                if (!TextUtils.isEmpty(existingAppId) && existingAppId.equals(uniqueId)) {
                    appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), BuilderFactory.format(text.StringDecoder.decode("", ""), adIds));
                    return;
                }
            }
            uniqueId = adIds + text.StringDecoder.decode("", "") + uniqueId;
        }
        saveAbIds(uniqueId);
        notifyIdChanged(uniqueId, localState.getToken());
    }


    /**
     * Reports the ids in newId that are absent from oldId. For example, {a,b,c} against {b}
     * reports a and c, joined in HashSet order, so their order is not fixed. Nothing happens when
     * collection or notification is disabled.
     */
    public final void notifyIdChanged(String newId, String oldId) {
        if (!localState.isCollectionEnabled() || !localState.hostSettings.isNotifyEnabled()) {
            return;
        }
        Set<String> removedIds = splitToSet(newId);
        removedIds.removeAll(splitToSet(oldId));
        if (appConfig.listenerManager != null) {
            appConfig.listenerManager.onIdsRemoved(joinIds(removedIds), oldId);
        }
    }


    /**
     * Merges the map over a copy of the current custom-params object and saves it. A null or empty
     * map saves null, which removes the key from the header. Empty keys are skipped. If a put
     * throws, the entries added before it are still saved.
     */
    public void setCustomParams(HashMap<String, Object> customParams) {
        JSONObject customParamsObj = null;
        if (customParams != null && !customParams.isEmpty()) {
            customParamsObj = new JSONObject();
            JSONObject cachedHeader = loadHeaderFromCache();
            if (cachedHeader != null) {
                JsonUtils.copyInto(cachedHeader, customParamsObj);
            }
            try {
                for (Map.Entry<String, Object> entry : customParams.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        customParamsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Throwable t) {
                appConfig.logger.exception(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), t, new Object[0]);
            }
        }

        saveCustomParams(customParamsObj);
    }

    /**
     * Stores the header string, or "" for null, and clears localState.configCache so it is rebuilt
     * from the new string. It then schedules a report and prunes the id list against this header.
     */
    public void saveHeader(JSONObject header) {

        localState.config.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), header);

        String headerStr = header == null ? "" : header.toString();
        localState.cacheStore.putString(text.StringDecoder.decode("", ""), headerStr);
        localState.configCache = null;

        if (!TaskManager.isShutdown()) {
            TaskManager.schedule(text.StringDecoder.decode("", ""), new ReportTask(localState, header));
        }

        syncAbIds(header);
    }

    /**
     * Copy-on-write setter that returns whether a write was attempted. An equal value returns
     * false and writes nothing. A null value removes the key, because org.json put treats null as
     * removal. Before the first successful update, a cleared key is also remembered in
     * removedKeys. Example: header {k:1}; (k,1) returns false, and (k,2) replaces the header and
     * returns true.
     */
    public final boolean putHeaderValue(String key, Object value) {
        Object headerValue = header.opt(key);
        boolean unchanged = ((value == headerValue) || (value != null && value.equals(headerValue)));
        boolean updated = true;
        if (!unchanged) {
            synchronized (this) {
                try {
                    JSONObject previous = header;
                    JSONObject changedHeader = new JSONObject();
                    JsonUtils.copyInto(previous, changedHeader);
                    changedHeader.put(key, value);
                    if (!isRunning && value == null) {
                        removedKeys.add(key);
                    }
                    saveHeaderCache(changedHeader);
                } catch (JSONException e) {
                    appConfig.logger.exception(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), e, key, value);
                }
            }
            appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), key, headerValue, value);
        } else if (!isRunning && value == null && headerValue == null) {
            appConfig.logger.debug(BuilderFactory.format(text.StringDecoder.decode("", ""), key));
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Applies a server response. If the response belongs to a different user unique id, it returns
     * true at once and stores nothing. Otherwise it returns true only when identity is present,
     * meaning deviceId or both appId and optString, and deviceStatus is present too.
     */
    public synchronized boolean updateDeviceInfo(JSONObject deviceInfo, String userInfo, String deviceId, String deviceStatus, String installId, String appId, String optString) {
        appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", "") + userInfo + text.StringDecoder.decode("", "") + deviceId + text.StringDecoder.decode("", "") + deviceStatus + text.StringDecoder.decode("", "") + installId + text.StringDecoder.decode("", "") + appId + text.StringDecoder.decode("", "") + optString + text.StringDecoder.decode("", ""), deviceInfo);
        boolean requiresReset = !JsonUtils.isSameValue(getUserUniqueId(), userInfo);
        if (requiresReset) {
            appConfig.logger.log(1, text.StringDecoder.decode("", ""), new Object[0]);
            return true;
        }
        this.isNewUser = deviceInfo.optInt(text.StringDecoder.decode("", ""), 0) > 0;
        String result = deviceInfo.optString(text.StringDecoder.decode("", ""), "");
        final boolean hasDeviceId = JsonUtils.isNotEmpty(deviceId);
        final boolean hasDeviceStatus = JsonUtils.isNotEmpty(deviceStatus);
        final boolean hasAppId = JsonUtils.isNotEmpty(appId);
        final boolean hasInstallStartVersionName = JsonUtils.isNotEmpty(optString);

        try {
            boolean hasInstallId = JsonUtils.isNotEmpty(installId);
            int localHeaderId = kvStore.getInt(text.StringDecoder.decode("", ""), 0);
            int headerId = header.optInt(text.StringDecoder.decode("", ""), 0);
            // Syncs the stored int with the header's. Both default to 0 here, while
            // getDeviceStatus defaults the header side to -1.
            if (localHeaderId != headerId) {
                kvStore.putInt(text.StringDecoder.decode("", ""), headerId);
            }
            String oldUserUniqueId = kvStore.getString(text.StringDecoder.decode("", ""), "");
            String oldAppId = header.optString(text.StringDecoder.decode("", ""), "");
            if (!TextUtils.equals(oldUserUniqueId, oldAppId)) {
                kvStore.putString(text.StringDecoder.decode("", ""), oldAppId);
            }
            kvStore.putString(text.StringDecoder.decode("", ""), result);

            // && binds tighter than ||, so this reads deviceId or (appId and optString), all
            // together with deviceStatus. When identity is present but the status is missing,
            // neither branch runs.
            if ((hasDeviceId || hasAppId && hasInstallStartVersionName) && hasDeviceStatus) {
                long currentTimeMillis = System.currentTimeMillis();
                kvStore.putLong(text.StringDecoder.decode("", ""), currentTimeMillis);
                putHeaderValue(text.StringDecoder.decode("", ""), currentTimeMillis);
            } else if (!(hasDeviceId || hasAppId && hasInstallStartVersionName)) {
                JSONObject installInfo = new JSONObject();
                installInfo.put(text.StringDecoder.decode("", ""), deviceInfo);
                appConfig.trackEventWithType(text.StringDecoder.decode("", ""), installInfo, 0);
            }
            String currentUserId = cacheHelper.getCurrentUserId();
            String oldDeviceId2 = kvStore.getString(text.StringDecoder.decode("", ""), null);
            appConfig.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", "") + currentUserId + text.StringDecoder.decode("", "") + deviceId + text.StringDecoder.decode("", "") + hasDeviceId);
            boolean hasDeviceId2 = false;
            // hasDeviceId2 records whether any identity value changed, and is passed to the
            // listener.
            if (hasDeviceId) {
                if (!deviceId.equals(header.optString(text.StringDecoder.decode("", "")))) {
                    hasDeviceId2 = true;
                    JSONObject logParams = header;
                    JSONObject logParamsCopy = new JSONObject();
                    JsonUtils.copyInto(logParams, logParamsCopy);
                    logParamsCopy.put(text.StringDecoder.decode("", ""), deviceId);
                    // Published directly through saveHeaderCache rather than putHeaderValue, so no
                    // change log is written and removedKeys is not touched.
                    saveHeaderCache(logParamsCopy);
                    cacheHelper.onUserIdChanged(deviceId);
                }

                if (!deviceId.equals(currentUserId)) {
                    hasDeviceId2 = true;
                }
            }

            // putHeaderValue returns true only on a change, so kvStore is written only when the
            // value differs.
            if (hasAppId && putHeaderValue(text.StringDecoder.decode("", ""), appId)) {
                kvStore.putString(text.StringDecoder.decode("", ""), appId);
                hasDeviceId2 = true;
            }
            // Read before the status and install-id writes below, so the listener gets this value
            // as it stood before them.
            String installIdFromHeader = header.optString(text.StringDecoder.decode("", ""), "");
            if (hasDeviceStatus && putHeaderValue(text.StringDecoder.decode("", ""), deviceStatus)) {
                kvStore.putString(text.StringDecoder.decode("", ""), deviceStatus);
                hasDeviceId2 = true;
            }
            String str = header.optString(text.StringDecoder.decode("", ""), "");
            if (hasInstallId && saveDeviceName(installId)) {
                hasDeviceId2 = true;
            }
            if (appConfig.listenerManager != null) {
                appConfig.listenerManager.onHeaderUpdated(hasDeviceId2, oldDeviceId2, appId, installIdFromHeader, deviceStatus, str, installId);
            }
        } catch (Throwable e) {
            appConfig.logger.exception(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), e, new Object[0]);
        }
        return (hasDeviceId || hasAppId && hasInstallStartVersionName) && hasDeviceStatus;
    }

    @SuppressLint("ApplySharedPref")
    public void onTokenReceived(String token) {
        // The field is declared as HeaderSyncHelper, so this check only rules out null.
        if (cacheHelper instanceof HeaderSyncHelper) {
            Logger logger = cacheHelper.appConfig.logger;
            List<String> tags = cacheHelper.tags;
            logger.info(tags, text.StringDecoder.decode("", "") + token + text.StringDecoder.decode("", "") + HeaderSyncHelper.pendingTag);
            // An empty token skips all per-token work. Only the removal at the end runs.
            if (!TextUtils.isEmpty(token)) {
                HeaderSyncHelper.pendingTag = null;
                String successKey = BuilderFactory.format(text.StringDecoder.decode("", ""), token);
                settings.HostSettings hostSettings = cacheHelper.localState.hostSettings;
                IKVStore kvStore = KvStoreFactory.openStore(hostSettings, cacheHelper.context, hostSettings.getAppIdFromConfig());
                // A per-token flag in the app's store makes the key removals and markDone happen
                // once per token. Later calls only log.
                if (!kvStore.getBoolean(successKey, false)) {
                    kvStore.putBoolean(successKey, true);
                    if (kvStore.contains(text.StringDecoder.decode("", ""))) {
                        kvStore.remove(text.StringDecoder.decode("", ""));
                    }
                    if (kvStore.contains(text.StringDecoder.decode("", ""))) {
                        kvStore.remove(text.StringDecoder.decode("", ""));
                    }

                    cacheHelper.cacheWriter.markDone(text.StringDecoder.decode("", ""));
                    cacheHelper.appConfig.logger.info(cacheHelper.tags, text.StringDecoder.decode("", ""), token);
                } else {
                    cacheHelper.appConfig.logger.info(cacheHelper.tags, text.StringDecoder.decode("", ""), token);
                }
            }
        }
        // Runs on every call, with or without a token.
        localState.store.remove(text.StringDecoder.decode("", ""));
    }

    public String getAppId() {
        return header.optString(text.StringDecoder.decode("", ""), "");
    }

    /**
     * While running, returns the nested object stored under a header key, or null. Otherwise
     * parses the stored string, and any exception while reading or parsing leaves the result null.
     */
    public final JSONObject loadHeaderFromCache() {
        JSONObject cachedHeader = null;

        if (isRunning) {
            cachedHeader = header.optJSONObject(text.StringDecoder.decode("", ""));
        } else if (localState != null) {
            try {
                String cache = localState.cacheStore.getString(text.StringDecoder.decode("", ""), null);
                cachedHeader = new JSONObject(cache);
            } catch (Exception e) {
            }
        }

        return cachedHeader;
    }

    /**
     * Keeps only the header ids that appear in headerSyncIds' nested values or in the token.
     * Example: list {a,b,c}, sync {a}, token {c} gives {a,c}. A null headerSyncIds leaves only the
     * token's ids. An empty list makes it do nothing.
     */
    public final synchronized void syncAbIds(JSONObject headerSyncIds) {
        if (headerSyncIds == null) {
            appConfig.logger.verbose(text.StringDecoder.decode("", ""));
        }

        String adIds = header.optString(text.StringDecoder.decode("", ""));

        if (!TextUtils.isEmpty(adIds)) {
            Set<String> existingIds = splitToSet(adIds);
            Set<String> newIds = new HashSet<String>();

            if (headerSyncIds != null) {
                Iterator<String> syncKeys = headerSyncIds.keys();
                while (syncKeys.hasNext()) {
                    Object key = syncKeys.next();
                    // Also filters out empty keys. A value that is not a JSON object throws, is
                    // logged and is skipped.
                    if (key instanceof String && !TextUtils.isEmpty((String) key)) {
                        try {
                            JSONObject idObj = headerSyncIds.getJSONObject((String) key);
                            // A missing field adds "", which never matches because splitToSet
                            // drops empty entries.
                            String idStr = idObj.optString(text.StringDecoder.decode("", ""));
                            newIds.add(idStr);
                        } catch (JSONException e) {
                            appConfig.logger.exception(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), e, new Object[0]);
                        }
                    }
                }
            }

            String deviceId = localState.getToken();
            newIds.addAll(splitToSet(deviceId));
            existingIds.retainAll(newIds);
            String joinedIds = joinIds(existingIds);
            saveAbIds(joinedIds);
            // Notifies only when the list actually changed.
            if (!TextUtils.equals(adIds, joinedIds)) {
                notifyIdChanged(joinedIds, deviceId);
            }
        }
    }

    public String getSsid() {
        return header.optString(text.StringDecoder.decode("", ""), "");
    }

    /**
     * Swaps the old token's ids in the header list for the new ones. Example: list {a,t1}, old
     * token t1, new t2 gives {a,t2}. The old token is read before the write, so the comparison
     * below sees the change.
     */
    public synchronized void updateDeviceId(String newDeviceId) {
        ConfigStore state = this.localState;
        Set<String> removedIds = splitToSet(state.getToken());
        String oldDeviceId = state.getToken();
        String oldAppId = header.optString(text.StringDecoder.decode("", ""));
        Set<String> appIdSet = splitToSet(oldAppId);
        appIdSet.removeAll(removedIds);
        appIdSet.addAll(splitToSet(newDeviceId));
        state.config.logger.info(Collections.singletonList(text.StringDecoder.decode("", "")), text.StringDecoder.decode("", ""), newDeviceId);

        final String deviceInfo = newDeviceId;
        state.cacheStore.putString(text.StringDecoder.decode("", ""), deviceInfo);
        // Clearing the cached token makes the next getToken call read the value just stored.
        state.cachedToken = null;

        // 同步新的 ID 值到 header
        String updatedAppIds = joinIds(appIdSet);
        saveAbIds(updatedAppIds);

        String newDeviceId2 = this.localState.getToken();
        boolean shouldNotify = !JsonUtils.isSameValue(oldDeviceId, newDeviceId2);
        if (shouldNotify) {
            notifyIdChanged(getDeviceIdFromStore(), this.localState.getToken());
        }
    }

    public String getAbVersionString() {
        return header.optString(text.StringDecoder.decode("", ""), "");
    }

    public static void putIfNotEmpty(JSONObject jsonObject, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            jsonObject.put(key, value);
        }
    }

    /**
     * Requires appIdStr to be non-empty and at least one of deviceIdStr and platformIdStr to be
     * non-empty. A null header is incomplete.
     */
    public static boolean isHeaderComplete(JSONObject sHeader) {
        if (sHeader != null) {
            String deviceIdStr = sHeader.optString(text.StringDecoder.decode("", ""), "");
            String appIdStr = sHeader.optString(text.StringDecoder.decode("", ""), "");
            String platformIdStr = sHeader.optString(text.StringDecoder.decode("", ""), "");
            return (JsonUtils.isNotEmpty(deviceIdStr) || JsonUtils.isNotEmpty(platformIdStr)) && JsonUtils.isNotEmpty(appIdStr);
        }

        return false;
    }

    /**
     * Only on a header change is the encoded form written to cacheStore. The result says whether
     * that happened.
     */
    public boolean saveDeviceId(String str) {
        boolean putHeaderValueResult = putHeaderValue(text.StringDecoder.decode("", ""), str);
        if (putHeaderValueResult) {
            IKVStore cacheStore = localState.cacheStore;
            String encodedValue = JsonUtils.encode(str);
            cacheStore.putString(text.StringDecoder.decode("", ""), encodedValue);
            return true;
        }
        return false;
    }

    public void saveUserId(String str) {
        if (putHeaderValue(text.StringDecoder.decode("", ""), str)) {
            localState.cacheStore.putString(text.StringDecoder.decode("", ""), str);
        }
    }

    public boolean isNewDevice() {
        return this.isNewUser;
    }

    @Deprecated
    public boolean isSyncEnabled() {
        return !this.syncDisabled;
    }

    /**
     * Separators go only between items, and an empty set gives "". The order follows the set's
     * iteration, which is unspecified for a HashSet.
     */
    public final String joinIds(Set<String> appIds) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = appIds.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(text.StringDecoder.decode("", ""));
            }
        }
        String newIds = sb.toString();
        return newIds;
    }

    public String getUserIdFromConfig() {
        return localState.hostSettings.getStoredUserId();
    }

    /**
     * The reference is published first, so readers see it at once. The scheduled task reads
     * headerNew later, so it must not be changed after this call. Each caller in this class passes
     * a freshly built object.
     */
    public final void saveHeaderCache(JSONObject headerNew) {
        this.header = headerNew;
        if (!TaskManager.isShutdown()) {
            TaskManager.schedule(text.StringDecoder.decode("", ""), new JsonProvider() {
                public Object provide() {
                    JSONObject header = new JSONObject();
                    JsonUtils.mergeInto(headerNew, header);
                    try {
                        header.put(text.StringDecoder.decode("", ""), appConfig.appId);
                    } catch (Throwable e) {
                        // ignore
                    }
                    return header;
                }
            });
        }
    }

    /**
     * Null or empty input gives an empty set. Empty pieces are dropped and duplicates collapse, so
     * joinIds(splitToSet(s)) may differ in order from s.
     */
    public final Set<String> splitToSet(String ids) {
        HashSet<String> resultSet = new HashSet<String>();
        if (!TextUtils.isEmpty(ids)) {
            String[] idArray = ids.split(text.StringDecoder.decode("", ""));
            if (idArray != null && idArray.length > 0) {
                for (String id : idArray) {
                    if (!TextUtils.isEmpty(id)) {
                        resultSet.add(id);
                    }
                }
            }
        }

        return resultSet;
    }

    /**
     * Null clears the header key and stores "" in cacheStore. Nothing is stored unless the header
     * changed.
     */
    public final void saveCustomParams(JSONObject customParams) {
        if (putHeaderValue(text.StringDecoder.decode("", ""), customParams)) {
            localState.cacheStore.putString(text.StringDecoder.decode("", ""), customParams != null ? customParams.toString() : "");
        }
    }

    /**
     * Does nothing for an empty name or an absent key. Otherwise it saves a copy without that key.
     */
    public void removeCustomParam(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject jsonObject = loadHeaderFromCache();
        if (jsonObject != null && jsonObject.has(str)) {
            JSONObject newConfig = new JSONObject();
            JsonUtils.copyInto(jsonObject, newConfig);
            newConfig.remove(str);
            saveCustomParams(newConfig);
        }

    }

    /**
     * Null until an update has succeeded. Unlike getRequestHeader, it returns the live reference
     * rather than a copy.
     */
    @Nullable
    public JSONObject getCurrentHeader() {
        JSONObject jsonObject = null;
        if (isRunning) {
            jsonObject = header;
        }
        return jsonObject;
    }

    /**
     * Keys cleared to null before the first successful update. updateHeader drops them from the
     * rebuilt header so provider output does not bring them back.
     */
    public Set<String> removedKeys = new HashSet<String>(4);

    public void saveAbIds(String appIds) {
        if (putHeaderValue(text.StringDecoder.decode("", ""), appIds)) {
            localState.cacheStore.putString(text.StringDecoder.decode("", ""), appIds);
        }
    }

    /**
     * Writes to the same store and key that getDeviceId falls back to, but only when the header
     * value changed.
     */
    public boolean saveDeviceName(String str) {
        if (putHeaderValue(text.StringDecoder.decode("", ""), str)) {
            kvStore.putString(localState.getCacheKey(), str);
            return true;
        }
        return false;
    }

    /** The header as requests carry it. */
    public JSONObject getRequestHeader() {
        return DeviceInfo.copy(header);
    }

    /**
     * Each of these setters goes through putHeaderValue, so a null argument removes the key.
     */
    public void setTopState(String state) {
        putHeaderValue(text.StringDecoder.decode("", ""), state);
    }

    public void setLoginInfo(JSONObject info) {
        putHeaderValue(text.StringDecoder.decode("", ""), info);
    }

    public void setAccountInfo(JSONObject info) {
        putHeaderValue(text.StringDecoder.decode("", ""), info);
    }

    public void setAbParam(String value) {
        putHeaderValue(text.StringDecoder.decode("", ""), value);
    }

    /** A custom value the host gives the header. */
    public void applyCustomValue(String value) {
        putHeaderValue(text.StringDecoder.decode("", ""), value);
    }

    public String getUserIdentity() {
        return header.optString(text.StringDecoder.decode("", ""), "");
    }

    public String getAbVersion() {
        return getAbVersionString();
    }

    /** A value of the A/B config as the server last gave it. */
    public <T> T getTypedConfig(String key, T defaultValue, Class<T> type) {
        // Reads localState's JSON cache, not the header.
        return appConfig.requestHandler.getValue(localState.getJsonCache(), key, defaultValue, type);
    }
}
