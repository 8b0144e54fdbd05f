/*
 * An Android screen that inflates its own layout and holds independent helpers with no shared
 * fields. Two clock-order checks each compare a first clock reading with later ones and print one
 * of three decoded messages. The wrapper method throws an unchecked exception, newTimestamp
 * returns a fresh Date, and the static printers write to standard output.
 */
package com.dradetor.zhushou.jphqqk10;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound on every creation, so a recreated activity, for example after
        // rotation, inflates it again.
        setContentView(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_tespri8);
    }

    public static void printMessage(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageAgain(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            // The checked Exception becomes the cause, so callers need no throws clause but can
            // still reach the first error through getCause.
            throw new RuntimeException(failure);
        }
    }

    public Date newTimestamp() {
        // Each call builds a new Date holding the moment of construction, so two calls give two
        // distinct objects.
        return new Date();
    }

    public void checkClockOrderAgain() {
        long firstReading = System.currentTimeMillis();
        // When the second reading is not earlier, control falls to the next test, which reads the
        // clock a third time rather than reusing the second reading.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinLoop() {
        for (int iterator = 0; iterator < 10; iterator++) {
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
