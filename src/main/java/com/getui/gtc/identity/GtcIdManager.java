/*
 * Resolves and publishes the identifier for this app install. init reads the app's own manifest
 * metadata to override the server lists, key, secret and package name, and hands the server lists
 * to ServerManager. It then picks an id from memory, the config cache, stored values or a freshly
 * generated hash. When no final id is cached, the chosen id goes through fetchRemoteId, whose
 * answer replaces gtcId, is pushed to registered callbacks and is cached. All state is static, and
 * registerCallback hands out whatever gtcId holds, so init should run before callers read the id.
 */
package com.getui.gtc.identity;

import android.content.Context;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.getui.gtc.api.GtcIdCallback;
import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.util.CommonUtil;
import com.getui.gtc.cache.CacheAccess;
import com.getui.gtc.cache.ConfigStore;
import com.getui.gtc.http.DimInfoRequest;
import com.getui.gtc.server.ServerManager;
import com.getui.gtc.storage.StoredIdReader;
import com.getui.gtc.i.file.FileEncryptor;
import com.getui.gtc.i.log.GtcLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import strings.StringDecoder;

public final class GtcIdManager
{
    /**
     * Final id; volatile because the result callback in fetchRemoteId writes it, possibly from
     * another thread than init.
     */
    public static volatile String gtcId;
    /**
     * Id read from the config cache or generated in init; takes precedence over storedId.
     */
    public static String configId;
    /**
     * Id from StoredIdReader or, failing that, shared preferences; consulted only when configId is
     * empty.
     */
    public static String storedId;
    public static String packageName;
    /**
     * Delimited server lists from metadata; left null when not configured, which makes the split
     * in init throw and fall back to built-in defaults.
     */
    public static String primaryServers;
    public static String backupServers;
    public static String fallbackServers;
    public static String appKey;
    public static String appSecret;
    /**
     * Callbacks waiting for the remote id; emptied after each remote result.
     */
    private static final List<GtcIdCallback> callbacks;

    static {
        // Evaluated at class load, so GtcProvider must already hold a context when this class is
        // first touched.
        packageName = GtcProvider.context().getPackageName();
        callbacks = new ArrayList<>();
        // Built-in defaults; init replaces them only with non-empty metadata values.
        appKey = StringDecoder.decode(
                "", "");
        appSecret = StringDecoder.decode(
                "", "");
    }

    public GtcIdManager() {
    }

    public static void init() {
        try {
            String string_;
            // Metadata from this app's own manifest; null when the manifest declares none, which
            // the else branch logs.
            BaseBundle metaData = CommonUtil.getAppInfoForSelf(GtcProvider.context()).metaData;
            if(metaData != null) {
                string_ = metaData.getString(StringDecoder.decode("", ""));
                // Empty or missing entries keep the current value, so a blank manifest entry
                // cannot clear a default.
                if(!TextUtils.isEmpty(string_)) {
                    primaryServers = string_;
                }

                string_ = metaData.getString(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(string_)) {
                    backupServers = string_;
                }

                string_ = metaData.getString(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(string_)) {
                    fallbackServers = string_;
                }

                string_ = metaData.getString(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(string_)) {
                    appKey = string_;
                }

                string_ = metaData.getString(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(string_)) {
                    appSecret = string_;
                }

                // The first non-empty candidate entry overrides the package name
                String packageName_ = metaData.getString(StringDecoder.decode("", ""));
                if(!TextUtils.isEmpty(packageName_)) {
                    packageName = packageName_;
                } else {
                    packageName_ = metaData.getString(StringDecoder.decode("", ""));
                    if(!TextUtils.isEmpty(packageName_)) {
                        packageName = packageName_;
                    } else {
                        packageName_ = metaData.getString(StringDecoder.decode("", ""));
                        if(!TextUtils.isEmpty(packageName_)) {
                            packageName = packageName_;
                        } else {
                            packageName_ = metaData.getString(StringDecoder.decode("", ""));
                            if(!TextUtils.isEmpty(packageName_)) {
                                packageName = packageName_;
                            } else {
                                packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                if (!TextUtils.isEmpty(packageName_)) {
                                    packageName = packageName_;
                                } else {
                                    packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                    if (!TextUtils.isEmpty(packageName_)) {
                                        packageName = packageName_;
                                    } else {
                                        packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                        if (!TextUtils.isEmpty(packageName_)) {
                                            packageName = packageName_;
                                        } else {
                                            packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                            if (!TextUtils.isEmpty(packageName_)) {
                                                packageName = packageName_;
                                            } else {
                                                packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                                if (!TextUtils.isEmpty(packageName_)) {
                                                    packageName = packageName_;
                                                } else {
                                                    packageName_ = metaData.getString(StringDecoder.decode("", ""));
                                                    if (!TextUtils.isEmpty(packageName_)) {
                                                        packageName = packageName_;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                GtcLog.warn(StringDecoder.decode(
                    "", ""));
            }
        } catch (Throwable e) {
            // Any failure while reading metadata is logged, and init goes on with whatever values
            // were set so far.
            GtcLog.error(e);
        }

        // Maps a decoded key to each server list, and is handed to ServerManager below.
        HashMap serverMap = new HashMap();

        // Configured servers, or the built-in defaults when none are configured
        String[] primaryServersArray = new String[0];
        try {
            // A null field throws NullPointerException here, and the catch then splits the
            // built-in default string instead.
            primaryServersArray = primaryServers.split(StringDecoder.decode(
                "", ""));
        } catch (Throwable e) {
            primaryServersArray = StringDecoder.decode(
                "", "").split(StringDecoder.decode(
                "", ""));
        } finally {
            // Placed in finally so the key gets a list after the fallback path too; Arrays.asList
            // gives a fixed-size list backed by the array.
            serverMap.put(StringDecoder.decode("", ""), Arrays.asList(primaryServersArray));
        }


        String[] fallbackServersArray = new String[0];
        try {
            // Same null-triggered fallback as the primary list.
            fallbackServersArray = fallbackServers.split(StringDecoder.decode(
                "", ""));
        } catch (Throwable e) {
            fallbackServersArray = StringDecoder.decode(
                "", "").split(StringDecoder.decode(
                "", ""));
        } finally {
            serverMap.put(StringDecoder.decode("", ""), Arrays.asList(fallbackServersArray));
        }


        String[] backupServersArray = new String[0];
        try {
            // Same null-triggered fallback as the primary list.
            backupServersArray = backupServers.split(StringDecoder.decode(
                "", ""));
        } catch (Throwable e) {
            backupServersArray = StringDecoder.decode(
                "", "").split(StringDecoder.decode(
                "", ""));
        } finally {
            serverMap.put(StringDecoder.decode("", ""), Arrays.asList(backupServersArray));
        }

        ServerManager.addBuildInServerMap(serverMap);

        // Resolution order: in-memory gtcId, cached gtcId, configId from memory or cache,
        // storedId, then a newly generated id.
        if (TextUtils.isEmpty(gtcId)) {
            // A cached final id ends the search here, so no remote request is made on this path.
            gtcId = CacheAccess.Holder.getInstance().configStore.gtcId;

            if (TextUtils.isEmpty(gtcId)) {
                if (TextUtils.isEmpty(configId)) {
                    configId = CacheAccess.Holder.getInstance().configStore.configId;
                }

                String initialId;
                if (TextUtils.isEmpty(configId)) {
                    if (TextUtils.isEmpty(storedId)) {
                        Context context = GtcProvider.context();
                        // Shared preferences are read only when StoredIdReader yields nothing.
                        String savedId = StoredIdReader.read(context);
                        storedId = TextUtils.isEmpty(savedId)
                                ? context.getSharedPreferences(StringDecoder.decode(
                                "", ""), 0).getString(StringDecoder.decode("", ""), null)
                                : savedId;
                    }

                    if (!TextUtils.isEmpty(storedId)) {
                        initialId = storedId;
                    } else {
                        // Generate a new id from a random UUID, the time and the package name
                        StringBuilder gtcId_ = new StringBuilder();
                        gtcId_.append(StringDecoder.decode(
                            "", ""));
                        long currentTimeMillis = System.currentTimeMillis();
                        String name = GtcProvider.context().getPackageName();
                        String toMd5 = UUID.randomUUID().toString();
                        toMd5 += StringDecoder.decode("", "") + currentTimeMillis;
                        toMd5 += StringDecoder.decode("", "") + name;
                        // The hash input joins the random UUID, the current millis and the package
                        // name with decoded separators, so ids made at the same instant still
                        // differ.
                        String md5 = FileEncryptor.md5Hex(toMd5);
                        gtcId_.append(md5);
                        char lastCharacterAsIntegerFromMd5 = md5.charAt(md5.length() - 1);
                        if (lastCharacterAsIntegerFromMd5 < 16) {
                            gtcId_.append(StringDecoder.decode(
                                "", ""));
                        }

                        // Uses the character's code point, not its digit value: for '7' (code 55)
                        // this appends "37", for 'a' (code 97) it appends "61".
                        String lastDigitAsHex = Integer.toHexString(lastCharacterAsIntegerFromMd5);
                        gtcId_.append(lastDigitAsHex);
                        configId = gtcId_.toString();
                        ConfigStore store = CacheAccess.Holder.getInstance().configStore;
                        String newId = configId;
                        // The new id becomes the cache's configId only when save reports success;
                        // the static configId is set either way.
                        if (store.save(9, newId)) {
                            store.configId = newId;
                        }
                        initialId = configId;
                    }
                } else {
                    initialId = configId;
                }

                // Published before the remote answer so callers see an id at once.
                gtcId = initialId;
                // Reached only when no final id was cached; the answer arrives asynchronously
                // through the callback.
                fetchRemoteId(initialId);
            }
        }

        // Runs on every init, also when a cached id skipped the resolution above.
        ServerManager.updateConfigServerMap();

        // Logs the gtcId in effect at this moment, which the remote answer may still replace.
        Log.d(StringDecoder.decode("", ""), (new StringBuilder(StringDecoder.decode(
            "", ""))).append(gtcId).toString());
    }

    /**
     * Null callbacks are ignored. The current gtcId, possibly null before init, is delivered at
     * once, then the callback is queued for the remote result. If onSuccess throws
     * RemoteException, the callback is not queued.
     */
    public static void registerCallback(GtcIdCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onSuccess(gtcId);
            getCallbacks().add(callback);
        }

    }

    private static void fetchRemoteId(String id) {
        DimInfoRequest.asyncRequestDimInfo(id, new DimInfoRequest.DimResultCallback() {
            @Override
            public final void onResult(String id1) {
                // The remote id replaces gtcId even when it equals the requested one.
                gtcId = id1;
                // Callbacks are notified only when the answer differs from the requested id; an
                // equal answer sends no second notification.
                if (!TextUtils.equals(id, id1)) {
                    try {
                        Log.d(StringDecoder.decode("", ""),
                                (new StringBuilder(StringDecoder.decode(
                                        "", ""))).append(gtcId).toString());
                        for (GtcIdCallback callback : (List<GtcIdCallback>) getCallbacks()) {
                            callback.onSuccess(gtcId);
                        }
                    } catch (Throwable e) {
                        // An exception from one callback ends the loop, so later callbacks miss
                        // this id.
                        GtcLog.warn(e);
                    }
                }

                // Cleared whether or not anyone was notified, so each registration hears from a
                // remote result at most once.
                getCallbacks().clear();
                ConfigStore store = CacheAccess.Holder.getInstance().configStore;
                String latestId = gtcId;
                // Caching the id here makes the next init stop at the cached gtcId and skip the
                // request.
                if (store.save(4, latestId)) {
                    store.gtcId = latestId;
                }
            }
        });
    }

    /**
     * Returns the live list itself, so callers adding to or clearing it change what fetchRemoteId
     * notifies.
     */
    public static List getCallbacks() {
        return callbacks;
    }
}
