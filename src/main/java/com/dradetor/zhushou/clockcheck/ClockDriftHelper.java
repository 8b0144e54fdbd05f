/*
 * Self-contained helpers with no fields: two clock checks print one of three decoded strings
 * depending on how successive currentTimeMillis readings compare, two factories return fresh
 * Dates, two methods always end in an unchecked exception, and one runs a ten-pass empty loop.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class ClockDriftHelper {

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateMarker() {
        return new Date();
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        // At most three readings are taken: t1, one for this less-than test and, only when it
        // fails, another for the equality test.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date createDateToken() {
        return new Date();
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedHitch() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The catch receives the exception thrown just above, so this line always runs and the
            // method never returns normally.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
