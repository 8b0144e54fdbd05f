/*
 * Sets up one screen layout when the activity is created. It also offers public helpers that read
 * the wall clock twice and print a line based on how the readings compare, build a Date for the
 * current moment, or throw a wrapped exception. No helper reads or writes a field, and onCreate
 * calls none of them, so they can run in any order.
 */
package com.dradetor.zhushou.oncunxb49;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android expects the superclass onCreate to run before the content view is set, and the
        // framework fails the launch if the call is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_uqspjg6);
    }

    public void compareClockTicks() {
        // Two back-to-back reads usually fall in the same millisecond, so the equal branch is the
        // usual outcome. The first branch is reached only if the system clock is set back between
        // the reads, because currentTimeMillis follows wall time.
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if (e < s) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (e == s) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if (e < s) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (e == s) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            // The checked Exception is caught at once and rethrown as its RuntimeException cause,
            // so the method never returns normally and needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockDrift() {
        long s = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if (e < s) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (e == s) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date currentDate() {
        // A new Date captures the current time, in milliseconds since the epoch, at construction.
        return new java.util.Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date nowDate() {
        return new java.util.Date();
    }

}
