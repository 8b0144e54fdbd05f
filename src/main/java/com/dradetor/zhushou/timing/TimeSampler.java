/*
 * Prints decoded messages from three static methods and from a clock-comparison check. It also
 * provides a current Date, an exception wrapper and an empty ten-pass loop, with no state kept
 * across calls.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

import java.util.Date;

public class TimeSampler {

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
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
            // The original Exception becomes the cause, so its decoded message stays available
            // through getCause on the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public static void printMessageSecond(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        // Ten passes, z from 0 to 9, with nothing done in each.
        for (int z=0; z<10; z++) {

        }
    }

    public static void printMessageThird(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
