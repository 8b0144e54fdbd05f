/*
 * Helpers with no fields. Two methods always throw a RuntimeException wrapping a checked
 * Exception, and one method compares clock readings and prints one of three decoded messages. The
 * rest are a static printer, an empty ten-step loop and two Date accessors. None depends on
 * another or on call order.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

import java.util.Date;

public class DemoRunner {
    public void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause, and getCause() returns the
            // original.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedError() {
        try {
            // Follows the same wrap-and-rethrow pattern as throwWrappedFailure.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void clockDriftReport() {
        // Which message prints depends on up to three clock reads: one that falls behind
        // startTime, one that equals it, or a later one.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Returns a new Date on each call, just as nowDate does.
     */
    public Date currentTime() {
        return new Date();
    }
}
