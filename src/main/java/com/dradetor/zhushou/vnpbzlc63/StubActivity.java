/*
 * Shows one layout as an Android screen and adds helpers that keep no fields. Two helpers read the
 * clock once and compare fresh reads against it, printing one of three StringDecoder lines.
 * Another always throws a RuntimeException around a checked Exception. The rest print to standard
 * output, loop ten passes or return the current Date.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StubActivity extends Activity {

    public void compareClockMorning() {
        long begin = System.currentTimeMillis();
        // Each comparison calls System.currentTimeMillis again, so the three branch tests may see
        // different values.
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockEvening() {
        long finish = System.currentTimeMillis();
        if (System.currentTimeMillis() < finish) {
            // Printed when the wall clock was set back since finish was read.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == finish) {
            // With finish 2000 and later reads 2000 and 2001, this test fails and the else branch
            // prints.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedProblem() {
        try {
            // The decoded message rides on a checked Exception that is wrapped and rethrown at
            // once.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass setup must come before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_wwnaxe4);
    }

    public static void printHeader(String[] meta) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] meta) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateStamp() {
        // Each call returns a new Date at that call's millisecond.
        return new Date();
    }

}
