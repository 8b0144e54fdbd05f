/*
 * Keeps each event or user record as JSON in a list for tests to read, in place of the SDK's
 * sending.
 */
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ThinkingData analytics SDK (not served by any registry). It sends nothing over the
 * network: it keeps each record it is sent, which {@link #getSentRecords()} returns; flushing has nothing to
 * send. Before {@link #init} nothing is recorded, as with the SDK.
 */
public final class TDAnalytics {
    private static TDConfig config;
    private static String accountId;
    private static int autoTrack;
    private static long timeOffset;
    private static final List<JSONObject> sent = new ArrayList<>();

    private TDAnalytics() {
    }

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    public static synchronized void calibrateTime(long serverTime) {
        timeOffset = serverTime - System.currentTimeMillis();
    }

    public static synchronized void login(String id) {
        accountId = id;
    }

    public static synchronized void enableAutoTrack(int types) {
        // Only the types are stored, so no automatic events are recorded, unlike the SDK, which
        // then tracks events such as app starts by itself.
        autoTrack = types;
    }

    public static void track(String event) {
        track(event, null);
    }

    public static synchronized void track(String event, JSONObject properties) {
        record("track", event, properties);
    }

    public static synchronized void userSet(JSONObject properties) {
        record("user_set", null, properties);
    }

    public static synchronized void userAdd(JSONObject properties) {
        record("user_add", null, properties);
    }

    public static synchronized void flush() {
    }

    public static synchronized List<JSONObject> getSentRecords() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    private static void record(String type, String event, JSONObject properties) {
        if (config == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("#type", type);
            if (event != null) data.put("#event_name", event);
            data.put("#time", System.currentTimeMillis() + timeOffset);
            data.put("#zone_offset", config.timeZone.getOffset(System.currentTimeMillis() + timeOffset) / 3600000.0);
            data.put("#app_id", config.appId);
            if (accountId != null) data.put("#account_id", accountId);
            data.put("properties", properties == null ? new JSONObject() : new JSONObject(properties.toString()));
            sent.add(data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
