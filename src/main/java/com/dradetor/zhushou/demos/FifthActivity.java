/*
 * An Android Activity that shows its layout in onCreate and also carries helper methods. None of
 * the helpers is called from onCreate, and none touches the Activity's state, so they run only if
 * other code calls them. The clock methods print one of three decoded lines depending on how fresh
 * clock readings compare with a first one. The escalate methods always end by throwing an
 * unchecked RuntimeException that wraps a checked one.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FifthActivity extends Activity {

    /**
     * Static and ignores args; it prints one decoded line.
     */
    public static void displayBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The caught Exception becomes the cause of the RuntimeException, so no throws clause is
     * needed.
     */
    public void escalateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void monitorClockOrder() {
        // Every comparison reads the clock again, so the two tests may see different values. If
        // the clock ticks between them, neither matches and the last branch prints.
        long previousNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousNow) {
            System.out.println(StringDecoder.decode("", "")); // Clock decreased
        } else if (System.currentTimeMillis() == previousNow) {
            System.out.println(StringDecoder.decode("", "")); // No time passed
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void monitorClockSkew() {
        long lastTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == lastTimestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same wrapping as escalateError.
     */
    public void escalateFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wall clock can be set back, so the first branch is reachable.
     */
    public void monitorClockDrift() {
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println(StringDecoder.decode("", "")); // Backward time drift detected
        } else if (System.currentTimeMillis() == prior) {
            System.out.println(StringDecoder.decode("", "")); // No time passed
        } else {
            System.out.println(StringDecoder.decode("", "")); // Forward
        }
    }

    /**
     * super.onCreate must run first, as Android requires; the layout is then inflated and set as
     * this screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_rmsmpd3);
    }

    /**
     * Ten empty passes that leave no state.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
