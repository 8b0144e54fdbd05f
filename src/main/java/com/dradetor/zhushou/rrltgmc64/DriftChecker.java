/*
 * Field-free helpers that can be called in any order. One clock check prints one of three decoded
 * messages, and three methods never return normally because each throws a checked Exception
 * wrapped in a RuntimeException. A static printer and two ten-step empty loops complete the class.
 */
package com.dradetor.zhushou.rrltgmc64;

import text.StringDecoder;

public class DriftChecker {

    /**
     * Example: if the clock is set back so that the first re-read gives 999 against before=1000,
     * the first branch prints.
     */
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Any Exception raised inside the try, including one from the decode call itself, is caught
     * and rethrown wrapped.
     */
    public void failWithNestedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public void failWithWrappedCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void failWithWrappedException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored and only one decoded line is printed.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same ten iterations as busyWaitShort, so it waits no longer.
     */
    public void busyWaitLong() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
