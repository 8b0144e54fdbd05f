/*
 * An Android screen that shows one fixed layout and also carries standalone helpers that share no
 * state and need no particular call order. The three clock-order checks each sample the system
 * clock and print one of three decoded messages. The wrapper method always throws an unchecked
 * exception built around a checked one. The two static printers write a decoded message to
 * standard output, and the loop runs ten empty iterations.
 */
package com.dradetor.zhushou.jphqqk10;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockOrderStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework needs the superclass call during creation and fails the launch without it,
        // so it comes before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_zuyuea0);
    }

    public void throwWrappedError() {
        try {
            // The decode call sits inside the try, so any exception it raises is caught and
            // wrapped the same way; the method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printMessage(String[] arguments) {
        // The arguments array is never read, so any value, null included, is accepted.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOrderAgain() {
        long firstReading = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one value: with a first reading of
        // 1000, a second of 1000 fails this test, and a third of 1001 then fails the equality
        // test, so the last branch prints.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessageAgain(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void checkClockOrderThird() {
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long firstReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
