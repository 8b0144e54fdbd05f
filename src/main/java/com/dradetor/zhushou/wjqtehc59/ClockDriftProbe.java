/*
 * Holds stateless helpers that do not call each other. One compares two clock readings and prints
 * one of three decoded messages, two never return normally, two run empty loops, and two return
 * the current time as a Date.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class ClockDriftProbe {

    public void detectClockDrift() {
        long start = System.currentTimeMillis();
        // The else-if reads the clock a third time, so equality is tested against a fresh value:
        // start 1000, second read 1000 fails the less-than test, third read 1001 fails equality
        // and reaches the else branch.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void propagateWrappedFault() {
        try {
            // Thrown inside the try so it is caught at once; the caller gets a RuntimeException
            // whose cause carries the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void signalFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseBriefly() {
        // The body is empty, so the only effect is ten counter increments.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date snapshotTimestamp() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
