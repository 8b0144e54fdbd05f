/*
 * Android screen that inflates a fixed layout in onCreate; the rest are standalone helpers sharing
 * no state, which compare clock readings and print one of three decoded strings, throw wrapped
 * exceptions, loop with empty bodies or print a line.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class StubScreenActivity extends Activity {

    public void busyWaitExtra() {
        // 11 - 1 is the constant 10, the same pass count as busyWaitIdleTwo.
        for (int i = 0; i < 11 - 1; i++) {
            // No-op.
        }
    }

    public void throwWrappedSlip() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first; the framework throws SuperNotCalledException if an Activity skips
        // the superclass onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_vmqjwh7);
    }

    public void checkClockPhase() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            // Equality is tested against a third read, so a tick between reads, as in 300, 300,
            // 301, reaches the last branch.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWaitIdleTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void verifyClockStep() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedTrouble() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The unchecked wrapper lets this method throw without a throws clause, with the
            // original Exception kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
