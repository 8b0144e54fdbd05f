/*
 * An Android screen that shows its own layout once created, while its other public methods use no
 * field and leave that layout alone. Four of them store a millisecond reading of the wall clock
 * and print one of three decoded messages, depending on how a later reading compares with it. The
 * rest wrap a checked exception in an unchecked one, print a decoded line, or run an empty counted
 * loop.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockActivity extends Activity {

    /**
     * The first reading is kept in now, and each condition calls currentTimeMillis again, so the
     * equality test uses a third reading. For example, 1000 stored, 1000 in the first test and
     * 1001 in the second falls through to the last branch.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Reached only when a later reading is smaller than now, which means the system clock
            // was set back between the calls.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClocks() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing savedInstanceState on lets the base class restore any state saved for this
        // Activity before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_mtgnkj9);
    }

    /**
     * Builds and throws a checked Exception, catches it at once and rethrows it as the cause of a
     * RuntimeException, so callers need not declare a checked type.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void syncClock() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The args array is not read; the method only prints the decoded text.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten iterations with an empty body; nothing sleeps or checks the clock.
     */
    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }
}
