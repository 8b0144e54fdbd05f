/*
 * Prints decoded lines, wraps a checked exception in an unchecked one, runs empty loops and
 * compares clock readings. Nothing is shared between methods, so none depends on another having
 * run first.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

public class EmitHelper {

    public static void emitLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void emitNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * callers need no throws clause and can reach the original through getCause().
     */
    public void signalError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty, so the ten passes leave no state behind.
     */
    public void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void probeClockOrder() {
        // System.currentTimeMillis() follows the wall clock, which can be set back; that is why
        // the less-than branch can be taken. Each test reads the clock anew.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println(StringDecoder.decode("", ""));    // Out of order
        } else if (System.currentTimeMillis() == previous) {
            System.out.println(StringDecoder.decode("", ""));     // Same time
        } else {
            System.out.println(StringDecoder.decode("", ""));    // Valid time progression
        }
    }
}
