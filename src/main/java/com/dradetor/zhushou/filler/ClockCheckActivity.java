/*
 * An Android activity that shows one layout in onCreate and carries helper methods sharing no
 * state with it or with each other. One compares repeated clock readings and prints one of three
 * decoded messages, three throw a RuntimeException around a checked Exception on every call, and
 * the rest print a decoded message, run an empty ten-step loop or return the current time as a
 * Date.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    public void compareClockReadings() {
        long baseTime = System.currentTimeMillis();
        // Each test reads the clock anew: a reading still equal to baseTime takes the middle
        // branch, a later one takes the last, and the first runs only if the clock moves backwards
        // between reads.
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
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
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wef_com_dradetor_zhushou_vdlpgyb50_activity_yzqwfj9);
    }

    public void rethrowWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedOther() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate() {
        return new Date();
    }
}
