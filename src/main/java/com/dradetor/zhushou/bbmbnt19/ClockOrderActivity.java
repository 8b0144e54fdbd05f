/*
 * An Android screen that shows one layout, plus helpers that share no state with it or with each
 * other. One helper compares clock readings and prints one of three lines. One always throws an
 * unchecked wrapper around a checked exception. Others return the current Date or run an empty
 * ten-step loop. None of them depends on onCreate, so they can be called in any order.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockOrderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity must set itself up first; Android throws SuperNotCalledException if an
        // Activity's onCreate skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_tlidwe4);
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose getCause() is that Exception, so no throws clause is needed.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void spinTenTimes() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // Intentional no-op
        }
    }


    public Date currentDate() {
        // Each call builds a new Date holding the moment of the call in milliseconds since the
        // epoch.
        return new Date();
    }


    public void spinTenTimesAlt() {
        for (int i = 0; i < 10; i++) {
            // Intentional no-op
        }
    }


    public static void printMessage(String[] message) {
        // Print to standard output
        System.out.println(StringDecoder.decode("", ""));
    }


    public void printClockOrder() {
        // Each test below takes its own clock reading, so the chosen branch depends on separate
        // reads: with a start of 1000, a first re-read of 1000 and a second of 1001, neither
        // earlier nor equal matches and the last line prints.
        long clockOrderStartTime = System.currentTimeMillis();
        // A smaller later reading means the wall clock was set back between reads, since
        // currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < clockOrderStartTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clockOrderStartTime) {
            // This can occur with coarse-grained system clocks
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void printClockOrderAlt() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // System.currentTimeMillis() may have coarse granularity
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
