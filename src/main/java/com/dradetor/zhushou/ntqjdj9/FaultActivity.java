/*
 * An Android screen whose onCreate inflates its layout, carrying helpers that share no state.
 * Three methods always throw a RuntimeException wrapping a checked Exception, a static printer
 * prints one decoded line, one clock comparison prints one of three decoded messages, and two
 * loops make ten empty passes.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FaultActivity extends Activity {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception master) {
            throw new RuntimeException(master);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay after super.onCreate, which Android requires to run in this override.
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_hlziuf5);
    }

    /**
     * Static and does not read args, so it can be called without an instance and with a null
     * array.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // The else-if reads the clock a third time, so the equal branch and the later branch test
        // different readings.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
