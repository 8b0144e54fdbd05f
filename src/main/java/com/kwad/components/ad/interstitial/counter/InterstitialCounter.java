/*
 * Persists a play count and a close count that share one day stamp, stored together as one JSON
 * record in CounterStore. recordPlay and recordClose each read, parse, update and save that
 * record. On the same calendar day they bump their own count; otherwise they restart their own
 * count at 1, zero the other and re-stamp the day. getPlayCount and getCloseCount only parse and
 * return the stored value.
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
public class InterstitialCounter extends IpInfoBase {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(text.StringDecoder.decode("", ""));
    /**
     * Set only when a day starts or the store was empty, so it holds the first play or close of
     * that day; the default -1 fails isSameDay.
     */
    public long lastShowTime = -1;
    public int playCount = 0;
    public int closeCount = 0;

    public static void recordPlay(Context context) {
        String countJson = CounterStore.getInterstitialCounterJson();
        InterstitialCounter counter = new InterstitialCounter();
        // With an empty store, a new record is saved with playCount 1, and closeCount keeps its
        // default of 0.
        if (TextUtils.isEmpty(countJson)) {
            counter.playCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            CounterStore.saveInterstitialCounterJson(context, counter.toJson().toString());
            return;
        }
        try {
            counter.parseJson(new JSONObject(countJson));
            if (isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                counter.playCount++;
            } else {
                counter.playCount = 1;
                // Example: two plays and one close yesterday give playCount 2 and closeCount 1; a
                // play today saves playCount 1 and closeCount 0.
                counter.closeCount = 0;
                counter.lastShowTime = System.currentTimeMillis();
            }
            CounterStore.saveInterstitialCounterJson(context, counter.toJson().toString());
        } catch (Exception e) {
            // A parse failure is only logged, and nothing is written back.
            ReportLogger.printStackTraceOnly(e);
        }
    }

    public static void recordClose(Context context) {
        String countJson = CounterStore.getInterstitialCounterJson();
        InterstitialCounter counter = new InterstitialCounter();
        if (TextUtils.isEmpty(countJson)) {
            counter.closeCount = 1;
            counter.lastShowTime = System.currentTimeMillis();
            CounterStore.saveInterstitialCounterJson(context, counter.toJson().toString());
            return;
        }
        try {
            counter.parseJson(new JSONObject(countJson));
            if (isSameDay(counter.lastShowTime, System.currentTimeMillis())) {
                counter.closeCount++;
            } else {
                counter.closeCount = 1;
                // The day rollover mirrors recordPlay, so after any write both counts belong to
                // the same day.
                counter.playCount = 0;
                counter.lastShowTime = System.currentTimeMillis();
            }
            CounterStore.saveInterstitialCounterJson(context, counter.toJson().toString());
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        // Non-positive times, including the -1 default, always compare as different days.
        if (firstTime <= 0 || secondTime <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(firstTime)).equals(dateFormat.format(new Date(secondTime)));
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
            return false;
        }
    }

    public static int getPlayCount() {
        String countJson = CounterStore.getInterstitialCounterJson();
        if (TextUtils.isEmpty(countJson)) {
            return 0;
        }
        InterstitialCounter counter = new InterstitialCounter();
        try {
            // There is no day check here: the stored count is returned as is, whatever day it was
            // saved on, until the next record call rolls it over.
            counter.parseJson(new JSONObject(countJson));
            return counter.playCount;
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getCloseCount() {
        String countJson = CounterStore.getInterstitialCounterJson();
        if (TextUtils.isEmpty(countJson)) {
            return 0;
        }
        InterstitialCounter counter = new InterstitialCounter();
        try {
            // Works like getPlayCount, also without a day check, and returns 0 on an empty store
            // or bad JSON.
            counter.parseJson(new JSONObject(countJson));
            return counter.closeCount;
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
            return 0;
        }
    }
}
