/*
 * Supplies three methods that each return a new Date for the moment of the call, alongside a
 * clock-comparison check, an empty ten-step loop, a message printer and an exception wrapper, with
 * no shared state.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

import java.util.Date;

public class DateReporter {

    public Date currentDateThird() {
        // A fresh instance is made per call, so a caller that changes the returned mutable Date
        // does not affect later results.
        return new Date();
    }

    public void idleLoop() {
        for (int j=0; j<10; j++) {

        }
    }

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
