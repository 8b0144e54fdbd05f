/*
 * A plain class with no fields. Its instance methods either print a decoded line chosen by
 * comparing clock readings or run an empty ten-step loop, and its static method prints one decoded
 * line and ignores its argument.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

public class ClockPrinter {

    public void printClockCheck() {
        long time = System.currentTimeMillis();
        // This is the same three-way test as the other clock checks: earlier means the wall clock
        // moved back, equal means the same millisecond, and anything else means time advanced.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockCheck() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * args is never read, so null or an empty array behaves the same.
     */
    public static void printDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopTenTimes() {
        // Runs for i = 0 through 9 with an empty body, then returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
