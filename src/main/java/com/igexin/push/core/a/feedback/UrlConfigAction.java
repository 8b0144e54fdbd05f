/*
 * Applies a server configuration reply. It saves a long value, rebuilds the connection's timed
 * entries and asks SocketManager to restart. It then switches the SDK location and queues an HTTP
 * fetch of IDC config when the reply's second URL differs from the known one, at most once per two
 * hours. It reinitializes CryptoHelper last. Each stage logs its own failures, and handle still
 * returns true.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.c.a.b.socket.SocketManager;
import com.igexin.push.config.PushConfig;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.connection.ConnectionManager;
import com.igexin.push.connection.XfrState;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.net.IdcConfigTask;
import com.igexin.push.net.http.HttpRequest;
import com.igexin.push.util.CryptoHelper;

import decoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UrlConfigAction extends BaseAction {
    private static final String tag = android.support.v4.media.d.a(new StringBuilder(), PushConfig.logTag, "", "");

    /**
     * Only queues the fetch through the dispatcher; errors are logged, not rethrown, so callers
     * continue.
     */
    private static void requestIdcConfig(String url, JSONArray urlArray) {
        try {
            LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + url, new Object[0]);
            Dispatcher.cancelAlarm().enqueue(new HttpRequest(new IdcConfigTask(url, urlArray)), false, true);
        } catch (Exception e) {
            LogUtil.writeFileLog(tag + e.toString(), new Object[0]);
        }

    }

    private static void parseEntries(JSONObject config) {
        // optLong yields 0 for a missing or non-numeric key, so 0 is still saved under tag; only
        // negative values are skipped.
        long configValue = config.optLong(StringDecoder.decode("", ""));
        if (configValue >= 0L) {
            PushGlobals.saveLong(tag, configValue);
        }

        ArrayList<XfrState.Entry> entries = new ArrayList<>();
        JSONArray items = config.optJSONArray(StringDecoder.decode("", ""));
        // optJSONArray returns null for an absent key; items.toString() then throws, and handle's
        // outer catch logs it before the restart runs.
        LogUtil.writeFileLog(StringDecoder.decode("", "") + configValue + StringDecoder.decode("", "") + items.toString(), new Object[0]);

        // each item has the form "<name>,<seconds>"
        for (int i = 0; i < items.length(); ++i) {
            String item = items.optString(i);
            // 44 is the char code of a comma; items with no comma or a leading one, such as ",5",
            // are skipped.
            int commaIndex = item.indexOf(44);
            if (commaIndex > 0) {
                String entryName = item.substring(0, commaIndex);
                // Everything after the first comma is the number, so "a,b,5" fails to parse and
                // only that item is dropped.
                String seconds = item.substring(commaIndex + 1);
                long now = System.currentTimeMillis();

                try {
                    long duration = Long.parseLong(seconds);
                    XfrState.Entry entry = new XfrState.Entry();
                    entry.key = StringDecoder.decode("", "").concat(String.valueOf(entryName));
                    // Seconds become milliseconds: "x,30" at now = 1000 gives expireTime 31000.
                    entry.expireTime = now + duration * 1000L;
                    entries.add(entry);
                } catch (NumberFormatException e) {
                    LogUtil.logThrowable(e);
                }
            }
        }

        ConnectionManager.getInstance().getStatus().setEntries(entries);
    }

    /**
     * Repeats the location and IDC URL check found inside handle, using early returns instead of
     * nested branches.
     */
    private static void applyIdcConfig(JSONObject config) {
        if (config.has(StringDecoder.decode("", "")) && config.has(StringDecoder.decode("", ""))) {
            try {
                SDKUrlConfig.setLocation(config.getString(StringDecoder.decode("", "")));
                String location = PushGlobals.location;
                LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + PushGlobals.location, new Object[0]);
                JSONArray urlArray = config.getJSONArray(StringDecoder.decode("", ""));
                String[] urls = toStringArray(urlArray);
                if (urls != null && urls.length > 1) {
                    String[] idcConfigUrl = SDKUrlConfig.getIdcConfigUrl();
                    if (idcConfigUrl == null || idcConfigUrl.length > 1 && !urls[1].equals(idcConfigUrl[1])) {
                        if (PushGlobals.lastIdcConfigTime != 0L) {
                            if (System.currentTimeMillis() - PushGlobals.lastIdcConfigTime <= 7200000L) {
                                LogUtil.writeFileLog(tag + StringDecoder.decode("", ""), new Object[0]);
                                return;
                            }

                            requestIdcConfig(urls[1], urlArray);
                            return;
                        }

                        requestIdcConfig(urls[1], urlArray);
                        return;
                    }

                    LogUtil.writeFileLog(tag + StringDecoder.decode("", ""), new Object[0]);
                }
            } catch (Exception e) {
                LogUtil.writeFileLog(tag + e.toString(), new Object[0]);
            }

            return;
        }

    }

    @Override
    public final boolean handle(Object source, JSONObject config) {
        LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + config, new Object[0]);

        try {
            parseEntries(config);
            // Requested after the entries are rebuilt, whether or not the location keys below are
            // present.
            SocketManager.getInstance().requestRestart();
            if (config.has(StringDecoder.decode("", "")) && config.has(StringDecoder.decode("", ""))) {
                try {
                    SDKUrlConfig.setLocation(config.getString(StringDecoder.decode("", "")));
                    String location = PushGlobals.location;
                    LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + PushGlobals.location, new Object[0]);
                    JSONArray urlArray = config.getJSONArray(StringDecoder.decode("", ""));
                    // toStringArray returns null if reading fails at once, so the null and length
                    // checks guard the urls[1] access.
                    String[] urls = toStringArray(urlArray);
                    if (urls != null && urls.length > 1) {
                        String[] idcConfigUrl = SDKUrlConfig.getIdcConfigUrl();
                        // A fetch is wanted when no IDC URL is known, or when the known list has
                        // more than one entry and its second URL differs; a known list of one
                        // entry never triggers one.
                        if (idcConfigUrl == null || idcConfigUrl.length > 1 && !urls[1].equals(idcConfigUrl[1])) {
                            // request again at most once every two hours
                            if (PushGlobals.lastIdcConfigTime != 0L) {
                                // A lastIdcConfigTime of 0 fetches at once; otherwise 7,200,000 ms
                                // since then still counts as too soon, and 7,200,001 ms fetches.
                                if (System.currentTimeMillis() - PushGlobals.lastIdcConfigTime <= 7200000L) {
                                    LogUtil.writeFileLog(tag + StringDecoder.decode("", ""), new Object[0]);
                                } else {
                                    requestIdcConfig(urls[1], urlArray);
                                }
                            } else {
                                requestIdcConfig(urls[1], urlArray);
                            }
                        } else {
                            LogUtil.writeFileLog(tag + StringDecoder.decode("", ""), new Object[0]);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.writeFileLog(tag + e.toString(), new Object[0]);
                }
            }

            // Reinitialization runs only when isInitialized reports true; its exceptions reach the
            // outer catch.
            if (CryptoHelper.isInitialized()) {
                LogUtil.writeFileLog(tag + StringDecoder.decode("", ""), new Object[0]);
                CryptoHelper.init();
            }
        } catch (Exception e) {
            LogUtil.writeFileLog(tag + e.toString(), new Object[0]);
        }

        return true;
    }

    /**
     * Prefixes each element with a decoded constant. A null array makes length() throw, so null is
     * returned; a later failure leaves the remaining slots null.
     */
    public static String[] toStringArray(JSONArray array) {
        String[] result = null;

        try {
            result = new String[array.length()];

            for (int i = 0; i < array.length(); ++i) {
                result[i] = StringDecoder.decode("", "") + array.getString(i);
            }
        } catch (Exception e) {
            LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + e.toString(), new Object[0]);
        }

        return result;
    }
}
