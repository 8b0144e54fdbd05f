/*
 * An Android activity that sets its layout in onCreate and carries independent helpers. Three
 * clock-order checks each print one of three decoded messages, one static method prints a decoded
 * message, and three methods run a fixed ten-step empty loop. No fields are shared and no call
 * order is needed.
 */
package com.dradetor.zhushou.rrltgmc64;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockStatusActivity extends Activity {

    /**
     * The earlier-than branch is reached only if the wall clock is set back between readings,
     * since currentTimeMillis follows system time and can move backwards.
     */
    public void inspectClockStatus() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockSync() {
        long before = System.currentTimeMillis();
        // Each condition makes its own clock call, so the equality test compares a newer reading
        // than the one the first test used.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_snekqe4);
    }

    public void verifyClockTrend() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is ignored; the method is not named main, so it is not a program entry point.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The loop body is empty, so the method spends ten iterations and returns with no effect on
     * any state.
     */
    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitPulses() {
        // Same ten empty iterations as waitCycles and waitTicks.
        for (int i = 0; i < 10; i++) {
        }
    }

}
