/*
 * An Android screen that shows a fixed layout when created. It also carries methods that compare
 * wall-clock reads and print one of three decoded messages, one that always throws, and static
 * printers. No instance state links these methods, and onCreate calls none of them, so they run
 * only when other code invokes them.
 */
package com.dradetor.zhushou.jkkgqnc65;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockReportActivity extends Activity {

    /**
     * The clock is read up to three times: once into base and once per condition. With base 500, a
     * first read of 499 prints the first message; otherwise a second read of exactly 500 prints
     * the second message, and anything else prints the third.
     */
    public void reportClockOffset() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set after super.onCreate so the Activity is initialised before its
        // content is inflated.
        setContentView(R.layout.wef_com_dradetor_zhushou_jkkgqnc65_activity_tiawea0);

    }

    public void reportClockSkew() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Control never returns from this method: the inner Exception is caught and surfaces as the
     * cause of a RuntimeException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method follows the same three-way test as reportClockOffset. The test is decided by
     * fresh reads taken after base, so the result depends on timing between the reads.
     */
    public void reportClockJitter() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStartupBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdownBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
