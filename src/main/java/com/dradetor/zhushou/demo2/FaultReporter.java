/*
 * Field-free helpers that raise wrapped exceptions, print decoded messages after comparing clock
 * reads, spin an empty loop and return the current Date. Both throwing methods end every call with
 * a RuntimeException whose cause is a checked Exception. The two clock methods have the same
 * three-way logic. No method touches shared state or needs another to run first.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

import java.util.Date;

public class FaultReporter {
    public void throwWrappedFault() {
        try {
            // The Exception is caught on the spot and rethrown inside an unchecked
            // RuntimeException, keeping it reachable through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockDrift() {
        // If startTime is 1000 and the first read is also 1000, the equal branch prints only if
        // the second read is still 1000. A second read of 1001 falls through to the else branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockSkew() {
        // Uses the same logic as reportClockDrift, with its own startTime for each call.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations with no state change.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date, as nowDate does.
     */
    public Date todayDate() {
        return new Date();
    }
}
