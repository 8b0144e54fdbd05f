/*
 * An Android Activity that sets its layout on creation and offers helpers for printing, clock
 * comparison, exception wrapping and Date creation. None of the helpers depends on the Activity
 * lifecycle or on any other helper.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SecondActivity extends Activity {

    public static void showMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOrder() {
        // Both tests read the clock again, so the middle branch compares a third value with now.
        // If the clock ticks between the tests, the last branch prints.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {      // Clock went backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", "")); // No change
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {      // Clock went backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", "")); // No time passed
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The superclass call comes first, as Android requires, before the content view is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_hatmvb1);
    }

    /**
     * The thrown RuntimeException carries the checked Exception as its cause.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date.
     */
    public Date makeTimestamp() {
        return new Date();
    }

    public Date makeStamp() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
