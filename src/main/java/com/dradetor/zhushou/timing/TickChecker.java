/*
 * Compares clock readings to pick one of three decoded messages, prints decoded messages from two
 * static methods, returns new Date objects and runs an empty ten-pass loop, with no fields shared
 * between methods.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

import java.util.Date;

public class TickChecker {

    public void checkClockSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        // Counts i from 0 to 9 and discards it; the method returns nothing and changes nothing.
        for (int i=0; i<10; i++) {}
    }

    public static void printMessageSecond(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateSecond() {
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

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Each call constructs a Date set to the current time in milliseconds since the epoch.
        return new Date();
    }

}
