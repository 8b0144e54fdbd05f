/*
 * Holds standalone, field-free helpers: three methods that build a checked exception from a
 * decoded message and rethrow it wrapped in a RuntimeException, a clock comparison that prints one
 * of three decoded messages, two static printers and a ten-pass empty loop.
 */
package com.dradetor.zhushou.biipkac52;

import text.StringDecoder;

public class ErrorHelper {
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The original Exception becomes the cause, so a caller can get it back with
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long timeNow = System.currentTimeMillis();
        // A reading earlier than timeNow, as after the wall clock is set back, takes this first
        // branch.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop() {
        for (int idle = 0; idle < 10; idle++) {
            // idle
        }
    }
}
