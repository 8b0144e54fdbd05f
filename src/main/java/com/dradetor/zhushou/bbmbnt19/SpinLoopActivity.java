/*
 * An Android Activity that sets its layout in onCreate and carries helpers unrelated to that
 * screen: a clock-comparison printer, two methods that always throw a wrapped exception, a static
 * printer and three empty ten-step loops. None of them keeps state, so they can be called in any
 * order.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class SpinLoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; skipping it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_udglwf5);
    }


    public void printClockOrder() {
        // The start is taken once and each condition re-reads the clock: with a start of 3000,
        // re-reads of 3000 then 3000 print the middle line, while 3000 then 3001 fall through to
        // the last.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // Coarse clock granularity could make this equal
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Normal forward progress
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwWrapped() {
        try {
            // The checked Exception cannot escape, so it leaves wrapped as the cause of a
            // RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printMessage(String[] message) {
        // Output to console
        System.out.println(StringDecoder.decode("", ""));
    }


    public void spinTenTimes() {
        // Ten empty passes with no side effect.
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesAlt() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesThird() {
        for (int spinIterations = 0; spinIterations < 10; spinIterations++) {
            // Intentional no-op
        }
    }

}
