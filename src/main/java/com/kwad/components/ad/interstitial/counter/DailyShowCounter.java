/*
 * Keeps a persisted count of shows per day. recordShow reads the JSON from CounterStore, parses it
 * into a DailyShowCounter, bumps or resets the count by calendar day and writes it back.
 * getShowCount reads the same JSON and returns 0 for a record saved on an earlier day. isSameDay,
 * shared by both, compares two timestamps by formatting them with the static date pattern.
 */
package com.kwad.components.ad.interstitial.counter;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.utils.CounterStore;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class DailyShowCounter extends IpInfoBase {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(text.StringDecoder.decode("", ""));
    /**
     * -1 makes isSameDay return false, so a record whose time was never set starts a fresh day.
     * After a reset this field holds the first show of that day, because increments leave it
     * unchanged.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String countJson = CounterStore.getDailyShowCounterJson();
        DailyShowCounter counter = new DailyShowCounter();
        if (TextUtils.isEmpty(countJson)) {
            counter.showCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            CounterStore.saveDailyShowCounterJson(context, counter.toJson().toString());
            return;
        }
        try {
            counter.parseJson(new JSONObject(countJson));
            if (isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                counter.showCount++;
            } else {
                counter.showCount = 1;
                counter.lastShowTime = System.currentTimeMillis();
            }
            CounterStore.saveDailyShowCounterJson(context, counter.toJson().toString());
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        if (firstTime <= 0 || secondTime <= 0) {
            return false;
        }
        try {
            // Two times count as the same day when their formatted strings match under the shared
            // pattern.
            return dateFormat.format(new Date(firstTime)).equals(dateFormat.format(new Date(secondTime)));
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
            return false;
        }
    }

    public static int getShowCount() {
        String countJson = CounterStore.getDailyShowCounterJson();
        if (TextUtils.isEmpty(countJson)) {
            return 0;
        }
        DailyShowCounter counter = new DailyShowCounter();
        try {
            counter.parseJson(new JSONObject(countJson));
            if (!isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return counter.showCount;
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
            return 0;
        }
    }
}
