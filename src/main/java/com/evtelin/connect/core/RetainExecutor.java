/*
 * Runs a callback synchronously, then reports retention through ConnectAppUser at most once for
 * each date-derived key. A report is sent only when attribution data is cached. SharedPreferences
 * records that a key has been used, so the once-only rule holds across app restarts. The report's
 * callbacks only log the outcome.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import text.StringDecoder;

public class RetainExecutor extends ReadData {
    public static void executeRetain(@Retain Callable callable) {
        try {
            callable.call();

            // Skipped when there is no attribution data or this period's marker already exists.
            if (!reportVerification()) return;

            // The marker has already been saved before this call, so a report that ends in error
            // or warn is not tried again under the same key.
            ConnectAppUser.reportRetain(new Callback<Void>() {
                @Override
                public void ok(Void unused) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""));
                }

                @Override
                public void error(Integer code, String errorStr) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), errorStr);
                }

                @Override
                public void warn(Integer code, String warnStr) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), warnStr);
                }
            });
        } catch (Exception e) {
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
            // Covers both the callback and the report call. The wrapped exception is thrown back
            // to the caller after logging.
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized so that two threads in one process cannot both see an empty marker and both
     * report for the same key.
     */
    private static synchronized boolean reportVerification() {
        AttributionData attrData = getAttributionInfo();

        if (attrData == null)
            //无归因信息
            return false;

        // The current time is formatted with the decoded pattern, and that string sets how often a
        // new marker key appears.
        String nowDateStr = ConnectDateUtil.toString(ConnectDateUtil.getCurrTimeToDate(), StringDecoder.decode("", ""));

        String retainImprint = String.format(StringDecoder.decode("", ""), nowDateStr);

        String retain_imprint = SharedLocal.getStr(retainImprint);
        // First call for a key: store the date and allow the report. Any later call finds a
        // non-empty value and returns false.
        if (retain_imprint == null || retain_imprint.isEmpty()) {
            SharedLocal.putStr(retainImprint, nowDateStr);
            return true;
        }

        return false;
    }

    public interface Callable {
        void call();
    }
}
