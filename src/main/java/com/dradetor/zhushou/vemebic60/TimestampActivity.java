/*
 * An Android activity that sets its content view in onCreate and also holds independent helpers
 * that share no fields. They are two Date getters, two clock comparisons that print a decoded
 * message per outcome, two ten-step empty loops and a static printer.
 */
package com.dradetor.zhushou.vemebic60;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {


    public Date getCurrentDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The baseline and later readings come from separate currentTimeMillis calls; the equal branch
     * prints only when the third reading matches start.
     */
    public void verifySystemTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getNowDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * With start 1000, a first re-read of 999 prints the first message, and no third read is
     * taken.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout resource and attaches it as the activity's whole
        // content view.
        setContentView(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_prxggg6);
    }
}
