/*
 * An Android activity that inflates one layout in onCreate and carries independent methods that
 * print decoded strings, compare clock readings, build Dates, spin an empty loop or throw. Nothing
 * is stored between calls, so no method depends on another having run first.
 */
package com.dradetor.zhushou.cxicec2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        // Each test takes a fresh reading, so the branches compare before with two different later
        // values. This first branch runs only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Any Exception from the try, including a RuntimeException from the decode call,
            // becomes the cause of the thrown RuntimeException, so this method never returns
            // normally.
            throw new RuntimeException(e);
        }
    }

    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void rethrowAsRuntime() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_miwiwg6);


    }
}
