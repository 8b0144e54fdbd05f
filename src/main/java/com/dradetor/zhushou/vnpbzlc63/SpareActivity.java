/*
 * Shows one layout as an Android screen and adds helpers with no shared fields. Two helpers always
 * throw a RuntimeException wrapping a checked Exception, and one compares later wall-clock reads
 * with a first read to print one of three lines. Others print StringDecoder output, loop ten times
 * or return the current Date.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SpareActivity extends Activity {

    public void throwWrappedAbort() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method without a throws clause.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call runs first, as Android requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_zazdlj9);
    }

    public void compareClockDusk() {
        long from = System.currentTimeMillis();
        // Because from was read first, this holds only if the clock was set back between reads.
        if (System.currentTimeMillis() < from) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == from) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printClosing(String[] strings) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseLonger() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseMedium() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date dateFallback() {
        // A new Date holds the milliseconds at this call.
        return new Date();
    }

}
