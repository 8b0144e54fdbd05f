/*
 * An Android activity that inflates its own layout in onCreate and carries independent helpers.
 * Two clock-comparison methods print a decoded message for each outcome, three getters each return
 * a fresh Date for the current instant, and two static methods print a decoded line. No state is
 * shared, so the calls need no particular order.
 */
package com.dradetor.zhushou.vemebic60;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockDisplayActivity extends Activity {


    /**
     * Reads the clock up to three times: once as the baseline, once for the less-than test and
     * once more for the equality test, so each test looks at a different sample.
     */
    public void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each call builds a new Date, so two calls can differ by the milliseconds that pass between
     * them.
     */
    public Date getTimestampDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    /**
     * args is not read; the only effect is one decoded line on standard output.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_mjwclf5);
    }
}
