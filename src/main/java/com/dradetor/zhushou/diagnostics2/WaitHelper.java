/*
 * Stateless helpers with no shared fields: two methods compare a baseline clock read with fresh
 * reads and print one of three messages. One always throws a wrapped exception, two static methods
 * print one line each, and two run empty loops.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

public class WaitHelper {

    public void checkClockStable() {
        long origTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < origTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == origTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOffset() {
        long baseTime = System.currentTimeMillis();
        // Example with baseline 7000: rechecks reading 6990 pick the first message, 7000 the
        // second, and 7003 the third.
        if(System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseNamedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printIntro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printOutro(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLong() {
        // Runs the same ten empty iterations as waitShort, so both return after equal work.
        for(int idx = 0; idx < 10; idx++) {}
    }

    public void waitShort() {
        for(int idx = 0; idx < 10; idx++) {}
    }

}
