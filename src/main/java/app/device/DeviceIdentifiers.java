/*
 * Reads hardware and subscription identifiers from the telephony, subscription, network-interface
 * and Wi-Fi services of Android and shapes them into strings, string arrays and JSON, and copies
 * stored identifier values from JSON into URL parameters or a map. Most getters pass a
 * DeviceIdentityHelper.ValueProvider callback to DeviceIdentityHelper.resolve under a key and work
 * on whatever resolve returns. Each provider that reads phone data first checks
 * hasPhoneStatePermission. Most failures are logged under LOG_TAGS and end as null or empty
 * results instead of propagating, while buildSimEntry and getSimInfoJson declare JSONException.
 * The class keeps no mutable state, only static constant keys.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import log.LoggerFactory;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.BuilderFactory;
import app.api.DeviceIdentityHelper;
import app.api.JsonReader;
import app.api.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import settings.IdSource;
import settings.SourceType;

import strings.StringDecoder;

public class DeviceIdentifiers {

    /**
     * The single tag list passed with every log call in this class.
     */
    public static final List<String> LOG_TAGS = Collections.singletonList(StringDecoder.decode("", ""));
    public static final String KEY_COMMON = StringDecoder.decode("", "");
    /**
     * collectDeviceParams reads a value under KEY_COPY_SOURCE and stores it under this different
     * key, so map keys and JSON keys do not always match.
     */
    public static final String KEY_COPY_TARGET = StringDecoder.decode("", "");
    public static final String KEY_COPY_SOURCE = StringDecoder.decode("", "");
    public static final String KEY_EXTENDED = StringDecoder.decode("", "");
    public static final String KEY_EXTRA = StringDecoder.decode("", "");

    /**
     * Finds a TelephonyManager method by name through reflection, using the parameter types from
     * findParameterTypes, and invokes it with the slot index. The result is null without
     * permission, when the service is absent, for a negative index, or when lookup or invocation
     * throws (logged).
     */
    @Nullable
    public static String getSlotDeviceId(Context context, int idx) {
        String phoneId = null;
        if (hasPhoneStatePermission(context)) {
            Object result = null;
            LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
            String methodName = StringDecoder.decode("", "");
            try {
                TelephonyManager tm = (TelephonyManager) (context.getSystemService(StringDecoder.decode("", "")));
                if (tm != null) {
                    Class[] classes = findParameterTypes(methodName);
                    Method telephonyMethod = tm.getClass().getMethod(methodName, classes);
                    // A negative index skips the call and leaves result null.
                    if (idx >= 0) {
                        result = telephonyMethod.invoke(tm, idx);
                    }
                }
            } catch (Throwable e) {
                LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
            }
            // Casting null yields null, so every skipped or failed path ends here with a null id.
            phoneId = (String) result;
        }
        return phoneId;
    }

    /**
     * Null or empty deviceId gives an empty JSONObject rather than null, so callers such as
     * getSimInfoJson still add one element per slot.
     */
    public static JSONObject buildSimEntry(String deviceId, int slot, String description)
            throws JSONException {
        JSONObject jSimInfo = new JSONObject();
        if (!TextUtils.isEmpty(deviceId)) {
            jSimInfo.put(StringDecoder.decode("", ""), deviceId);
            jSimInfo.put(StringDecoder.decode("", ""), slot);
            jSimInfo.put(StringDecoder.decode("", ""), description);
        }
        return jSimInfo;
    }

    /**
     * Scans TelephonyManager's declared methods for the first overload with this name that takes
     * at least one parameter. If only zero-argument overloads match, the empty parameter array of
     * the last one seen is returned. If nothing matches, or the scan throws, the result is null or
     * whatever was found before the failure. For example, with foo() and foo(int) declared, the
     * result is [int] in either order.
     */
    @Nullable
    public static Class[] findParameterTypes(String methodName) {
        Class[] persistentTypes = null;
        try {
            Method[] methods = TelephonyManager.class.getDeclaredMethods();
            for (Method method : methods) {
                if (methodName.equals(method.getName())) {
                    persistentTypes = method.getParameterTypes();
                    if (persistentTypes.length >= 1) {
                        LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", "") + persistentTypes.length);
                        return persistentTypes;
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e, methodName);
        }
        return persistentTypes;
    }

    /**
     * Appends the common parameter and the joined values of the listed entries to the builder if
     * present in source.
     */
    public static void appendParams(JsonReader jsonReader, StringBuilder url, JSONObject source) {
        // The common value is passed on exactly as the reader returns it, before the array is
        // examined, so it is appended even when the join below fails.
        ApiClient.appendParam(url, KEY_COMMON, jsonReader.getValue(source, KEY_COMMON, null, String.class));
        JSONArray entries = jsonReader.getValue(source, StringDecoder.decode("", ""), null, JSONArray.class);
        if (entries != null && entries.length() > 0) {
            try {
                // The first entry's value starts the text and each later entry adds separator plus
                // value, so n entries give n values and n-1 separators. For example, entries a, b,
                // c give a, sep, b, sep, c. optString returns "" for a missing field, so such an
                // entry still keeps its position.
                StringBuilder joined =
                        new StringBuilder(((JSONObject) entries.get(0)).optString(StringDecoder.decode("", "")));
                for (int i = 1; i < entries.length(); i++) {
                    JSONObject entry = (JSONObject) entries.get(i);
                    String entryValue = entry.optString(StringDecoder.decode("", ""));
                    joined.append(StringDecoder.decode("", "")).append(entryValue);
                }
                ApiClient.appendParam(url, StringDecoder.decode("", ""), joined.toString());
            } catch (JSONException e) {
                LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
            }
        }

    }

    /**
     * Copies the available identifiers from the data to the target map, depending on the source
     * type and on whether extraction of device metadata is allowed.
     */
    public static void collectDeviceParams(JsonReader jsonReader, JSONObject data,
                                           Map<String, String> target,
                                           boolean allowDeviceMetadataExtraction, SourceType sourceType) {
        // Only the EXTENDED source type copies the copy-source value, the checked value and the
        // extended value. The first two also require allowDeviceMetadataExtraction. KEY_COMMON
        // below is copied for every source type.
        if (sourceType == SourceType.EXTENDED) {
            if (allowDeviceMetadataExtraction) {
                String copyValue = jsonReader.getValue(data, KEY_COPY_SOURCE, null, String.class);
                String checkedValue = jsonReader.getValue(data, StringDecoder.decode("", ""), null, String.class);
                if (!TextUtils.isEmpty(copyValue)) {
                    target.put(KEY_COPY_TARGET, copyValue);
                }
                // This value is filtered by JsonUtils.isValid, not by an emptiness check like the
                // others.
                if (JsonUtils.isValid(checkedValue)) {
                    target.put(StringDecoder.decode("", ""), checkedValue);
                }
            }
            String extendedValue = jsonReader.getValue(data, KEY_EXTENDED, null, String.class);
            if (!TextUtils.isEmpty(extendedValue)) {
                target.put(KEY_EXTENDED, extendedValue);
            }
        }
        // Empty or missing values are never put, so an existing map entry is not overwritten with
        // an empty one.
        String commonValue = jsonReader.getValue(data, KEY_COMMON, null, String.class);
        if (!TextUtils.isEmpty(commonValue)) {
            target.put(KEY_COMMON, commonValue);
        }

    }

    /**
     * A null context returns null before the helper is used. Any Throwable from the helper or the
     * provider is logged and also yields null.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(final Context context) {
        if (context == null) {
            return null;
        }

        try {
            return DeviceIdentityHelper.getInstance(context).resolve(StringDecoder.decode("", ""),
                    new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() {
                    if (hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context
                                    .getSystemService(StringDecoder.decode("", ""));
                            // A missing service gives "" while a missing permission or a failed
                            // read gives null, so resolve receives different values for these
                            // cases.
                            return telephonyManager == null ? "" : telephonyManager.getDeviceId();
                        } catch (Throwable e) {
                            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
                            return null;
                        }
                    }
                    return null;
                }
            });
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
        }
        return null;
    }

    /**
     * Returns MAC address used by the device, either from the given source or based on current
     * device metadata.
     *
     * @param source  source of the address, may be <code>null</code>
     * @param context application's context
     * @return MAC address or <code>null</code>
     */
    @Nullable
    public static String resolveMacAddress(IdSource source, Context context) {
        String macAddress;
        // A non-null source wins even when its address is null or empty; the device lookup runs
        // only when source is null.
        if (source != null) {
            macAddress = source.getMacAddress();
        } else {
            macAddress = getMacAddress2(context);
        }
        return macAddress;
    }

    /**
     * Looks up the address through resolve and falls back to WifiManager when that gives nothing.
     * A null context reaches the helper and the fallback, and any failure there is caught and
     * logged.
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress2(final Context context) {
        String macAddress = null;
        try {
            macAddress = DeviceIdentityHelper.getInstance(context).resolve(StringDecoder.decode("", ""),
                    new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() throws SocketException {
                    // Below API 23 the provider skips the interface scan and returns "".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                        while (interfaces != null && interfaces.hasMoreElements()) {
                            NetworkInterface network = interfaces.nextElement();
                            // Only an interface whose name equals the decoded constant is
                            // considered; a match without a hardware address does not end the
                            // loop, so later interfaces are still checked.
                            if (StringDecoder.decode("", "").equals(network.getName())) {
                                LoggerFactory.getLogger().debug(LOG_TAGS,
                                        BuilderFactory.createBuilder(StringDecoder.decode("", ""))
                                                .append(network.getName())
                                                .append(StringDecoder.decode("", ""))
                                                .toString());

                                byte[] mac = network.getHardwareAddress();
                                if (mac != null && mac.length > 0) {
                                    StringBuilder buf = new StringBuilder();
                                    for (byte element : mac) {
                                        Object[] args = new Object[]{element};
                                        // Each byte is formatted on its own with the decoded
                                        // pattern and the pieces are concatenated.
                                        buf.append(String.format(StringDecoder.decode("", ""), args));
                                    }
                                    if (buf.length() > 0) {
                                        // Drops the last character of the concatenated text after
                                        // the final byte.
                                        buf.deleteCharAt(buf.length() - 1);
                                    }
                                    return buf.toString();
                                }
                            }
                        }
                    }
                    return "";
                }
            });
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
        }

        // Runs when resolve gave null or empty text, including after an exception, and reads the
        // address from the current Wi-Fi connection info.
        if (TextUtils.isEmpty(macAddress)) {
            try {
                WifiManager wifiMan = (WifiManager) context.getSystemService(StringDecoder.decode("", ""));
                if (wifiMan != null && wifiMan.getConnectionInfo() != null) {
                    macAddress = wifiMan.getConnectionInfo().getMacAddress();
                }
            } catch (Throwable e) {
                LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
            }
        }
        return macAddress;
    }

    /**
     * Always returns exactly two elements, for slots 0 and 1, and either may be an empty object
     * when that slot gave no id.
     */
    public static JSONArray getSimInfoJson(Context context)
            throws JSONException {
        JSONArray simInfo = new JSONArray();
        String id1 = getSlotDeviceId(context, 0);
        String id2 = getSlotDeviceId(context, 1);
        simInfo.put(buildSimEntry(id1, 0, StringDecoder.decode("", "")));
        simInfo.put(buildSimEntry(id2, 1, StringDecoder.decode("", "")));

        return simInfo;
    }

    @SuppressLint("MissingPermission")
    public static JSONArray getMeidImeiArray(final Context context) {
        try {
            String deviceMeidImei = DeviceIdentityHelper.getInstance(context).resolve(StringDecoder.decode("", ""),
                    new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
                        int activeSubsCount = SubscriptionManager.from(context)
                                .getActiveSubscriptionInfoCount();
                        String meid;
                        String imei;
                        JSONArray jMeidImeiSim = new JSONArray();
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(
                                StringDecoder.decode("", ""));
                        // Indices run from 0 to the active subscription count minus 1. Each index
                        // adds up to two entries, MEID then IMEI, each read in its own try so that
                        // one failing read does not drop the other. For example, two subscriptions
                        // with all reads succeeding give four entries.
                        for (int i = 0; i < activeSubsCount; i++) {
                            try {
                                meid = tm == null ? "" : tm.getMeid(i);
                                jMeidImeiSim.put(buildSimEntry(meid, i, StringDecoder.decode("", "")));
                            } catch (Throwable ignored) {
                                // a value that cannot be read is left out
                            }
                            try {
                                imei = tm == null ? "" : tm.getImei(i);
                                jMeidImeiSim.put(buildSimEntry(imei, i, StringDecoder.decode("", "")));
                            } catch (Throwable ignored) {
                                // a value that cannot be read is left out
                            }
                        }
                        // The imei variable is reused to hold the serialized array.
                        imei = jMeidImeiSim.toString();
                        return imei;
                    }
                    return null;
                }
            });
            return TextUtils.isEmpty(deviceMeidImei) ? new JSONArray() : new JSONArray(deviceMeidImei);
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
        }
        return null;
    }

    /**
     * Returns null only for a null context; otherwise the result is the serial text or "".
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(final Context context) {
        if (context == null) {
            return null;
        }
        String str = null;
        try {
            str = DeviceIdentityHelper.getInstance(context).resolve(StringDecoder.decode("", ""),
                    new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() {
                    // Build.getSerial is called only when both the device and the app's
                    // targetSdkVersion are at API 26 or higher and permission is granted;
                    // otherwise the provider returns "".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (context.getApplicationInfo().targetSdkVersion >=
                                Build.VERSION_CODES.O && hasPhoneStatePermission(context)) {
                            LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
                            return Build.getSerial();
                        }
                    }
                    return "";
                }
            });
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
        }
        // An empty result or one equal to the decoded constant falls back to Build.SERIAL. The
        // check on the return line applies the same test to the fallback value and maps a failure
        // to "".
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode("", ""))) {
            str = Build.SERIAL;
        }
        return TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode("", "")) ? "" : str;
    }

    /**
     * A null context gives an empty array. Otherwise the ids are joined into one string for
     * resolve and split apart again before returning.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] getIccIds(final Context context) {
        if (context == null) {
            return new String[0];
        }
        String concatIccIds = null;
        try {
            concatIccIds = DeviceIdentityHelper.getInstance(context).resolve(StringDecoder.decode("", ""),
                    new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() {
                    String[] iccIds = null;
                    try {
                        // From API 22 the ICC ID of each active subscription is read. Below that,
                        // a one-element array holds the SIM serial number.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            if (hasPhoneStatePermission(context)) {
                                SubscriptionManager subManager = SubscriptionManager.from(context);
                                try {
                                    LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
                                    List<SubscriptionInfo> subList = subManager.getActiveSubscriptionInfoList();
                                    // No active subscriptions makes the provider return null,
                                    // which leads to an empty array at the end.
                                    if (subList == null || subList.isEmpty()) {
                                        return null;
                                    }
                                    // If a read fails partway, ids already stored stay in the
                                    // array and the remaining slots stay null.
                                    iccIds = new String[subList.size()];
                                    for (int i = 0; i < subList.size(); i++) {
                                        iccIds[i] = subList.get(i).getIccId();
                                    }
                                } catch (Throwable e) {
                                    // ids read before the failure are kept
                                    LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
                                }
                            }
                        } else {
                            String simSerial = null;
                            iccIds = new String[1];
                            if (hasPhoneStatePermission(context)) {
                                LoggerFactory.getLogger().debug(LOG_TAGS, StringDecoder.decode("", ""));
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(
                                        StringDecoder.decode("", ""));
                                if (tm != null) {
                                    try {
                                        simSerial = tm.getSimSerialNumber();
                                    } catch (Throwable e) {
                                        LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
                                    }
                                } else {
                                    // A missing service stores "" while a missing permission or a
                                    // failed read leaves null, matching the difference in
                                    // getDeviceId.
                                    simSerial = "";
                                }
                            }
                            iccIds[0] = simSerial;
                        }
                    } catch (Throwable e) {
                        LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
                    }
                    return iccIds != null ? TextUtils.join(StringDecoder.decode("", ""), iccIds) : null;
                }
            });
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
        }
        if (!TextUtils.isEmpty(concatIccIds)) {
            // String.split treats the decoded argument as a regular expression, and trailing empty
            // strings are dropped from the result.
            return concatIccIds.split(StringDecoder.decode("", ""));
        }
        // Reached when resolve gave null or empty text, or when it threw.
        return new String[0];
    }

    /**
     * Checks the permission for this process's pid and uid. A null permission, or any Throwable
     * such as one from a null context, gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (permission == null) {
            return false;
        }
        try {
            return context.checkPermission(permission, android.os.Process.myPid(),
                    android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
            return false;
        }
    }

    public static boolean hasPhoneStatePermission(Context context) {
        // Chooses between two decoded permission names depending on whether the API level is above
        // 28 (P).
        String permPhoneState = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ?
                StringDecoder.decode("", "") :
                StringDecoder.decode("", "");
        return hasPermission(context, permPhoneState);
    }

    /**
     * True only when the text is non-empty, parses as a JSON array and hasNonEmptyEntry finds a
     * match. A parse error is logged and gives false.
     */
    public static boolean hasValidSimInfo(@Nullable String simInfo) {
        if (!TextUtils.isEmpty(simInfo)) {
            try {
                return hasNonEmptyEntry(new JSONArray(simInfo));
            } catch (JSONException e) {
                LoggerFactory.getLogger().error(LOG_TAGS, StringDecoder.decode("", ""), e);
            }
        }
        return false;
    }

    public static boolean hasNonEmptyEntry(@Nullable JSONArray simInfo) {
        if (simInfo != null) {
            int length = simInfo.length();
            if (length > 0) {
                // Elements that are not objects are skipped by optJSONObject, and the loop stops
                // at the first entry whose checked field is non-empty. For example, an empty
                // object followed by an object with that field set gives true at index 1, while
                // two empty objects give false.
                for (int i = 0; i < length; i++) {
                    JSONObject entry = simInfo.optJSONObject(i);
                    if (entry != null && !TextUtils.isEmpty(entry.optString(StringDecoder.decode("", "")))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
