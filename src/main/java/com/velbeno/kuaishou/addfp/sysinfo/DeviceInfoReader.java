/*
 * Collects device and system details for a fingerprint. It runs a command in a child process and
 * captures its exit code and output, picks a brand key from Build fields and a lookup done by
 * reflection, reads the system, secure and global settings tables, and recovers a stored device
 * identifier. getDeviceId keeps a settings value and a FingerprintStore file in step, copying
 * whichever side has a value to the other when allowed, then turns the decoded map into JSON. All
 * methods are static and share no state; getSettingBySlot needs KWEGIDDFP to hold a context first.
 */
package com.velbeno.kuaishou.addfp.sysinfo;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import codec.StringDecoder;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.android.device.FingerprintStore;
import com.velbeno.kuaishou.addfp.android.system.InfoEntry;
import com.velbeno.kuaishou.addfp.android.system.CommonUtils;
import com.velbeno.kuaishou.addfp.android.system.SettingsReflector;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONObject;

public final class DeviceInfoReader {

    /**
     * Starts one process, whose program depends on the shell flag, and feeds the command through
     * its standard input. It waits for exit and only then reads stdout and stderr. Every exception
     * is printed and swallowed, so a failed start returns result -1 with both messages null.
     */
    public static InfoEntry runCommand(String command, boolean shell) {
        String successMsg = null;
        String errorMsg = null;
        DataOutputStream os = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        Process process = null;
        int result = -1;
        try {

            String[] commands = new String[]{command};

            process = Runtime.getRuntime().exec(
                    shell ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            os = new DataOutputStream(process.getOutputStream());
            // The array always holds one element, and a null command is skipped, so nothing but
            // the closing string below reaches the process.
            for (String command1 : commands) {
                if (command1 != null) {
                    // getBytes uses the platform default charset, while the newline and closing
                    // string are written one byte per char.
                    os.write(command1.getBytes());
                    os.writeBytes("\n");
                    os.flush();
                }
            }
            // This extra string is written and flushed after the commands, before waitFor blocks
            // on the process ending.
            os.writeBytes(StringDecoder.decode("", ""));
            os.flush();

            // The exit code replaces the initial -1, so -1 is returned only when an exception
            // occurs before this point.
            result = process.waitFor();
            StringBuilder successMsg1 = new StringBuilder();
            StringBuilder errorMsg1 = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String s;
            while ((s = successResult.readLine()) != null) {
                successMsg1.append(s).append(StringDecoder.decode("", ""));
            }
            successMsg = successMsg1.toString();
            // drop the trailing separator
            if (successMsg.length() > 0) {
                // Only one character is cut, so with a one-character separator the lines a and b
                // give a, separator, b rather than ending in a separator.
                successMsg = successMsg.substring(0, successMsg.length() - 1);
            }

            while ((s = errorResult.readLine()) != null) {
                errorMsg1.append(s).append(StringDecoder.decode("", ""));
            }
            errorMsg = errorMsg1.toString();
            // Empty stderr leaves errorMsg as an empty string, not null, once the reading step is
            // reached.
            if (errorMsg.length() > 0) {
                errorMsg = errorMsg.substring(0, errorMsg.length() - 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null)
                    os.close();
                if (successResult != null)
                    successResult.close();
                if (errorResult != null)
                    errorResult.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The process is destroyed in every path, including after an exception, once it has
            // been started.
            if (process != null)
                process.destroy();
        }
        // The entry carries the exit code, the joined stdout and the joined stderr in that order.
        return new InfoEntry(result, successMsg, errorMsg);
    }

    /**
     * Branches are tested in order and the first match wins, so a device matching an earlier
     * branch never reaches a later one. Several branches also match when callReflectively returns
     * non-empty text; it is given an empty default, so an absent value counts as no match. With no
     * match the initial decoded default is returned.
     */
    public static String getBrandKey() {
        String brandKey = StringDecoder.decode("", "");
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) || android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(callReflectively(StringDecoder.decode("", ""), ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(callReflectively(StringDecoder.decode("", ""), ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", "")) ||
                !TextUtils.isEmpty(callReflectively(StringDecoder.decode("", ""), ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode("", "")) || android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            brandKey = StringDecoder.decode("", "");
        } else if (android.os.Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            brandKey = StringDecoder.decode("", "");
        }
        return brandKey;
    }

    /**
     * Returns JSON built from a stored fingerprint map, a decoded fallback on any error, or
     * deviceId when nothing usable is decoded.
     */
    public static String getDeviceId(Context context) {
        String deviceId = StringDecoder.decode("", "");
        String saveDeviceIdKey = StringDecoder.decode("", "");
        String saveDeviceIdKeyA = StringDecoder.decode("", "");
        String systemValue = "", saveValue = "";
        try {
            systemValue = getSystemSetting(context, saveDeviceIdKey);

            // When the settings value exists, the store is not flagged by targetsR and either
            // permission is held, the file is read and filled from the settings value if empty,
            // keeping a second copy.
            if (!TextUtils.isEmpty(systemValue)) {
                if (!FingerprintStore.getInstance(context).targetsR() && CommonUtils.hasAnyPermission(context,
                        new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")})) {
                    saveValue = FingerprintStore.getInstance(context).readFile(saveDeviceIdKeyA);
                    if (TextUtils.isEmpty(saveValue)) {
                        FingerprintStore.writeToFile(context, systemValue);
                    }
                }
            } else if (!FingerprintStore.getInstance(context).targetsR()) {
                if (CommonUtils.hasAnyPermission(context,
                        new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")})) {
                    saveValue = FingerprintStore.getInstance(context).readFile(saveDeviceIdKeyA);
                    if (!TextUtils.isEmpty(saveValue)) {
                        try {
                            saveDeviceIdKey = StringDecoder.decode("", "");
                            Settings.System.putString(context.getContentResolver(), saveDeviceIdKey,
                                    saveValue);
                        } catch (Throwable e) {
                            // restoring the setting is best effort
                        }
                    }
                } else {
                    deviceId = StringDecoder.decode("", "");
                }
            }

            // An empty settings value together with an empty file copy ends here, which also
            // covers the case where targetsR holds or no permission is granted.
            if (TextUtils.isEmpty(systemValue) && TextUtils.isEmpty(saveValue)) {
                return StringDecoder.decode("", "");
            }

            // The settings copy is preferred; the file copy is decoded only when the first gives
            // null or an empty map.
            LinkedHashMap<String, Object> mFCF = FingerprintStore.getInstance(context).decodeMap(systemValue);
            if (mFCF == null || mFCF.size() == 0) {
                mFCF = FingerprintStore.getInstance(context).decodeMap(saveValue);
            }

            if (mFCF != null && mFCF.size() > 0) {
                int count = 0;
                List<Map.Entry<String, Object>> tempList = new ArrayList<Map.Entry<String, Object>>(mFCF.entrySet());
                // walk from the last entry backwards, taking at most 10
                ListIterator<Map.Entry<String, Object>> itr = tempList.listIterator(tempList.size());
                JSONObject jsonObject = new JSONObject();
                // With twelve entries k1 to k12 in insertion order, the JSON gets k12 down to k3.
                // A null entry still counts toward the ten, while an entry whose put throws does
                // not count but is still consumed.
                while (itr.hasPrevious() && count < 10) {
                    try {
                        Map.Entry<String, Object> next = itr.previous();
                        if (next != null) {
                            jsonObject.put(next.getKey(), next.getValue());
                        }
                        count++;
                    } catch (Throwable e) {

                    }
                }
                // An empty object falls through to return deviceId.
                if (jsonObject.length() > 0) {
                    return jsonObject.toString();
                }
            }

        } catch (Throwable ex) {
            ex.printStackTrace();
            return StringDecoder.decode("", "");
        }
        return deviceId;
    }

    /**
     * Slots 0, 1 and 2 select the system, secure and global tables. Each slot first tries
     * SettingsReflector with a table name and falls back to the public Settings API when that
     * gives empty text. A null context, any other slot, or a null result all give an empty string.
     */
    public static String getSettingBySlot(final int slot, final String dataKey) {

        Context context = KWEGIDDFP.instance().getParamContext();
        if (context == null) {
            return "";
        }

        String encodePrefix = StringDecoder.decode("", "");
        String encodePost = StringDecoder.decode("", "");

        String assemble = encodePrefix;
        String split = encodePost;
        // The table names come from one Base64 string, decoded with the default charset and split
        // by a decoded separator, which split treats as a regular expression. It must yield at
        // least three parts, or indexing the chosen slot throws.
        byte[] bytes = Base64.decode(assemble, Base64.DEFAULT);
        String boson = new String(bytes);
        // one table name per slot: system, secure, global
        String[] chereseSlot = boson.split(split);

        String result = "";

        switch (slot) {
            case 0:

                result = SettingsReflector.readSetting(context, chereseSlot[0], dataKey);
                if (TextUtils.isEmpty(result)) {
                    result = Settings.System.getString(context.getContentResolver(), dataKey);
                }
                break;

            case 1:

                result = SettingsReflector.readSetting(context, chereseSlot[1], dataKey);
                if (TextUtils.isEmpty(result)) {
                    result = Settings.Secure.getString(context.getContentResolver(), dataKey);
                }
                break;
            case 2:

                result = SettingsReflector.readSetting(context, chereseSlot[2], dataKey);
                if (TextUtils.isEmpty(result)) {
                    result = Settings.Global.getString(context.getContentResolver(), dataKey);
                }
                break;

            default:
                break;
        }

        if (result != null) {
            return result;
        }

        return "";
    }

    /**
     * A thrown error gives an empty string, but Settings.System.getString returns null for a
     * missing key, so callers must treat null and empty alike, as TextUtils.isEmpty does.
     */
    public static String getSystemSetting(Context context, String key) {
        try {
            return Settings.System.getString(context.getContentResolver(), key);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Loads a class by its decoded name and invokes its two-String method, passing the class
     * itself as the receiver, which the call ignores when the method is static.
     */
    public static String callReflectively(final String key, final String defaultValue) {
        String result = null;
        try {
            final Class<?> targetClass = Class.forName(StringDecoder.decode("", ""));
            Method getMethod = targetClass.getMethod(StringDecoder.decode("", ""), String.class, String.class);
            result = (String) getMethod.invoke(targetClass, key, defaultValue);
        } catch (Exception e) {

        }

        // Any exception or null return gives an empty string, so defaultValue comes back only when
        // the invoked method returns it.
        if (result != null) {
            return result;
        }

        return "";
    }
}
