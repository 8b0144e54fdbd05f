/*
 * Holds clock-order checks and exception-wrapping methods with no shared state. Each clock method
 * takes one reading, then compares fresh readings with it and prints exactly one of three decoded
 * lines. Each wrapping method builds a checked Exception and ends by throwing a RuntimeException
 * that carries it as the cause, so it never returns normally. The methods differ only in names and
 * local variable names, so any of them may be called on its own and in any order.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

public class ErrorChainHelper {

    /**
     * The equality test takes its own reading. If the clock ticks between the two tests, neither
     * is true and the last branch prints.
     */
    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {    // INVALID ORDER
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", "")); // STABLE
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  // CLOCK MOVED BACKWARD
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", "")); // SYSTEM CLOCK UNCHANGED
        } else {
            System.out.println(StringDecoder.decode("", "")); // FORWARD OK
        }
    }

    /**
     * The message comes from StringDecoder.decode; the wrapper keeps the Exception as its cause,
     * so stack traces show both.
     */
    public void propagateError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock has millisecond resolution, so two quick readings are often equal and the middle
     * branch is common.
     */
    public void verifyClockDrift() {
        long clock1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock1) {  // CLOCK MOVED BACKWARD
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == clock1) {
            System.out.println(StringDecoder.decode("", "")); // SYSTEM TIME UNCHANGED, NO ADVANCE
        } else {
            System.out.println(StringDecoder.decode("", ""));   // NORMAL PROGRESS
        }
    }

    /**
     * Same three-way comparison as the methods above, with start as the reference.
     */
    public void verifyClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", "")); // time moved backward
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", "")); // NO CHANGE
        } else {
            System.out.println(StringDecoder.decode("", "")); // TIME ADVANCED
        }
    }

    /**
     * Same wrapping as propagateError: a RuntimeException whose cause is the checked Exception.
     */
    public void propagateFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes; the call has no effect.
     */
    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
