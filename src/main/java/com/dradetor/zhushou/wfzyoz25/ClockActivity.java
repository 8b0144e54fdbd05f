/*
 * Android screen whose creation inflates one layout, plus five methods that each read the wall
 * clock several times and print one of three decoded messages based on how the readings compare.
 * It also has a current-time getter and an empty loop. No fields are kept, so none of these
 * methods depends on another or on call order.
 */
package com.dradetor.zhushou.wfzyoz25;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

    public void traceClockTicks() {
        // Baseline in milliseconds since the epoch, compared against fresh readings below.
        long t1 = System.currentTimeMillis();
        // True only when the system clock was set back after t1 was taken, since the clock is
        // otherwise non-decreasing.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockTicks() {
        // Same three-way comparison as traceClockTicks; the printed branch depends on timing and
        // can differ from run to run.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockTicks() {
        // Identical test again; within one millisecond the equality branch is the usual outcome.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void probeClockTicks() {
        // Identical test again; no state survives the call.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; setContentView then inflates the layout resource
        // and makes it the screen's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_pvjrmd3);
    }

    public void sampleClockTicks() {
        // Identical three-way clock test again.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getResumeDate() {
        // A new Date is built on each call, holding the moment of the call, so callers may change
        // it without affecting later results.
        return new Date();
    }

    public void idleLoop() {
        // Ten empty iterations with no side effect and no result.
        for (int i = 0; i < 10; i++) {
        }
    }
}
