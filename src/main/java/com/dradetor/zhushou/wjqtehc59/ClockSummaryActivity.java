/*
 * Defines an Android Activity that sets its layout in onCreate and carries unrelated public
 * helpers. Three clock methods each compare a start reading with two later currentTimeMillis calls
 * and print one of three decoded messages, one method always throws an unchecked wrapper, a static
 * printer ignores args, and two methods spin through empty loops.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockSummaryActivity extends Activity {

    public void compareClockReadings() {
        long start = System.currentTimeMillis();
        // A later read below start happens only when wall-clock time is adjusted backward between
        // calls.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void abortWithWrappedError() {
        try {
            // Any exception from decode is also caught here, so the caller always sees
            // RuntimeException unless an Error escapes.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base Activity setup must precede setContentView.
        super.onCreate(savedInstanceState);
        // The layout resource id comes from the generated R class of the app package.
        setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_vuejrg6);
    }

    public void confirmClockAdvance() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockStable() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printSummaryLine(String[] args) {
        // args is ignored; only the decoded text is printed.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWait() {
        // The loop body is empty; both loop methods return after ten increments with no other
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
