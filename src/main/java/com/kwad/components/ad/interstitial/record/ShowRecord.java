/*
 * Keeps a persisted count of shows per day in its own CounterStore slot. recordShow reads, parses,
 * bumps or resets by calendar day and saves the JSON. getShowCount returns the stored count only
 * when it was saved on today's date, else 0. Errors are logged with ReportLogger.printStackTrace.
 */
package com.kwad.components.ad.interstitial.record;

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
public class ShowRecord extends IpInfoBase {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(text.StringDecoder.decode("", ""));
    /**
     * -1 means the time was never set. After a reset this field keeps the day's first show time,
     * because same-day increments don't touch it.
     */
    public long lastShowTime = -1;
    public int showCount = 0;

    public static void recordShow(Context context) {
        String countJson = CounterStore.getShowRecordJson();
        ShowRecord record = new ShowRecord();
        if (TextUtils.isEmpty(countJson)) {
            record.showCount = 1;
            record.lastShowTime = System.currentTimeMillis();
            CounterStore.saveShowRecordJson(context, record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(countJson));
            // Example: a record stamped earlier today with showCount 4 saves 5; one stamped on an
            // earlier date saves 1 with a new stamp.
            if (isSameDay(record.lastShowTime, System.currentTimeMillis())) {
                record.showCount++;
            } else {
                record.showCount = 1;
                record.lastShowTime = System.currentTimeMillis();
            }
            CounterStore.saveShowRecordJson(context, record.toJson().toString());
        } catch (Exception e) {
            // Bad JSON is only logged; nothing is saved, and getShowCount returns 0 for it.
            ReportLogger.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long firstTime, long secondTime) {
        if (firstTime <= 0 || secondTime <= 0) {
            return false;
        }
        try {
            // Same day means equal strings under the shared date pattern; non-positive times were
            // rejected above.
            return dateFormat.format(new Date(firstTime)).equals(dateFormat.format(new Date(secondTime)));
        } catch (Exception e) {
            ReportLogger.printStackTrace(e);
            return false;
        }
    }

    public static int getShowCount() {
        String countJson = CounterStore.getShowRecordJson();
        if (TextUtils.isEmpty(countJson)) {
            return 0;
        }
        ShowRecord record = new ShowRecord();
        try {
            record.parseJson(new JSONObject(countJson));
            if (!isSameDay(record.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return record.showCount;
        } catch (Exception e) {
            ReportLogger.printStackTrace(e);
            return 0;
        }
    }
}
