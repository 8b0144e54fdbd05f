/*
 * An Android activity that shows one layout when it is created and otherwise holds standalone
 * helpers. Two methods compare successive wall-clock readings and print one of three decoded
 * messages, two static methods print a decoded message, and three methods return the current time
 * as a Date. No fields are shared, no call order is required, and onCreate calls none of the
 * helpers.
 */
package com.dradetor.zhushou.rrltgmc64;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockReportActivity extends Activity {

    /**
     * Takes one reading, then each condition reads the clock again, so up to three readings
     * happen; with before=1000 and re-reads of 1000 then 1001, neither test holds and the last
     * branch prints.
     */
    public void reportClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_msojbg6);
    }

    public void checkClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new mutable Date stamped at the moment of the call.
     */
    public Date currentDate() {
        Date current = new Date();
        return current;
    }

    public Date todayDate() {
        Date today = new Date();
        return today;
    }

    public Date timestampNow() {
        Date now = new Date();
        return now;
    }

}
