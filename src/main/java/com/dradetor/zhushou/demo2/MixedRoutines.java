/*
 * Stateless helpers with no fields. One always throws a wrapped exception, one prints a decoded
 * line chosen by a clock comparison, two static ones print a decoded line and ignore their
 * argument, two run empty ten-step loops, and one returns the current Date.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

import java.util.Date;

public class MixedRoutines {
    public void throwDecodedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void printClockCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        // Iterates i from 0 to 9; the body is empty, so the call only returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
