/*
 * An Android screen that shows one layout and carries clock helpers that keep no fields. One
 * helper returns a new Date, one runs a fixed ten-step loop, and three identical checks report
 * whether a second millisecond reading came before, equal to or after the first. With no shared
 * state the methods can be called in any order, and the checks print to standard output rather
 * than to the screen.
 */
package com.dradetor.zhushou.vtpylzb51;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockDateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and the framework throws when the Activity
        // starts if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_zttuyf5);
    }

    /**
     * A static entry point outside the Activity lifecycle that prints one decoded line.
     */
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockOrder() {
        // Example: with before at 1000 and later readings of 1001, the last branch runs; the
        // middle branch needs the readings to fall inside the same millisecond.
        long before = System.currentTimeMillis();
        // Each condition reads the clock again, so the equality test compares a newer reading than
        // the less-than test did.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Gives the same output as main.
     */
    public static void mainRepeat(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Works the same way as reportClockOrder.
     */
    public void reportClockOrderRepeat() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockOrderThird() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
