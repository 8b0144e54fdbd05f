/*
 * Stateless helpers. One method compares an initial clock reading with later ones and prints one
 * of three decoded messages, and two static methods print decoded text. One wraps a checked
 * exception, two run empty loops, and one returns a new Date.
 */
package com.dradetor.zhushou.screens;

import text.StringDecoder;

import java.util.Date;

public class TimeChecker {

    /**
     * Throws a RuntimeException whose cause is the Exception raised in the try block.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * For a stored 2000, then 2001 in the first test and 2001 in the second, both tests fail and
     * the else branch prints.
     */
    public void checkClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints one decoded line; the String array is ignored.
     */
    public static void logMarker(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts ten times without a body, as spinWait does.
     */
    public void idleLoop() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }

    /**
     * Each call returns a distinct Date for the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }
}
