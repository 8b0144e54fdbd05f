/*
 * An Android Activity that sets one layout in onCreate, plus helpers that keep no state. Three
 * always throw a RuntimeException wrapping a checked Exception, one prints a line chosen by
 * comparing clock readings, one prints a decoded line, and two run empty ten-step loops.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class WrappedErrorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before the layout is set; Android throws
        // SuperNotCalledException without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_ybyjib1);
    }


    public void spinTenTimes() {
        // Ten passes with an empty body; returns with nothing changed.
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
            // Intentional no-op
        }
    }


    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void throwWrapped() {
        try {
            // Always rethrows as a RuntimeException, with this Exception and its decoded message
            // kept as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void printClockOrder() {
        // t is the single start sample; later tests each re-read the clock, so with t of 2000,
        // reads of 2000 then 2000 print the middle line, and reads of 2000 then 2001 print the
        // last.
        long t = System.currentTimeMillis();
        // True only if the wall clock was moved back between reads, because currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < t) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Standard case where time has progressed
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
