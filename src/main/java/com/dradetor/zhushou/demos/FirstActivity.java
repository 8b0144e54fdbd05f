/*
 * An Android Activity that sets its layout on creation and carries static print, clock-comparison,
 * exception-wrapping and Date helpers. The helpers share no state and are not called from
 * onCreate.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FirstActivity extends Activity {
    /**
     * The parameters array is ignored; one decoded line is printed.
     */
    public static void displayBanner(String[] parameters) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Rethrows the checked Exception as the cause of a RuntimeException, so the method never
     * returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Android requires the superclass call before the layout resource is set as the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_gyqhmh7);
    }

    public void logClockOrder() {
        // Each test takes a new reading, and the wall clock can move backward when it is adjusted.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {       // If clock went backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", "")); // No time change
        } else {
            System.out.println(StringDecoder.decode("", "")); // Forward normally
        }
    }

    public void logClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {       // If clock went backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each call returns a separate Date for the current millisecond, so changing one leaves the
     * others alone.
     */
    public Date makeDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    public Date makeDateAgain() {
        return new Date();
    }
}
