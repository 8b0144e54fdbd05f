/*
 * Its members wrap a checked exception in a RuntimeException, print decoded text, run empty loops
 * and return the current time; none formats a date or keeps state.
 */
package com.dradetor.zhushou.screens;

import text.StringDecoder;

import java.util.Date;

public class DateFormatter {

    /**
     * The RuntimeException thrown from the catch wraps whatever the try block threw.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static, so no instance is needed; the args parameter is ignored.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * timestamp and currentDate each allocate a new Date at the time of the call.
     */
    public Date timestamp() {
        return new Date();
    }

    public void idleLoop() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }
}
