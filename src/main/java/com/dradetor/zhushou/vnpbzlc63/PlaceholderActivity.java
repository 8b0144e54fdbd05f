/*
 * Displays one layout as an Android screen and bundles standalone helpers without shared fields.
 * One helper compares fresh clock reads with a start reading and prints by outcome, and another
 * always throws a wrapped checked Exception. The rest print StringDecoder results, return the
 * current time or count through ten passes.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    public void compareClockMidday() {
        long start = System.currentTimeMillis();
        // The start value is read once, but every comparison makes a new clock read.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping keeps the checked Exception reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before the activity sets its content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_ubmhaa0);
    }

    public static void printStartup(String[] params) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdown(String[] params) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date dateAlternate() {
        return new Date();
    }

    public void idleDelta() {
        // Counts i from 0 through 9, ten passes, and changes no state.
        for (int i = 0; i < 10; i++) {

        }
    }

}
