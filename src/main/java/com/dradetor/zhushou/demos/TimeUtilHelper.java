/*
 * Compares wall-clock readings, wraps checked exceptions in unchecked ones and returns Dates for
 * the current time. Each clock method keeps one reading in now, compares fresh readings with it
 * and prints exactly one of three decoded lines. No state is shared, so the methods may be called
 * in any order.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

import java.util.Date;

public class TimeUtilHelper {

    public void reportClockOrder() {
        // With millisecond resolution, quick successive readings are often equal. The equality
        // test reads the clock again, so a tick between the two tests sends control to the last
        // branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", "")); // Out-of-order
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", "")); // No progress
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The method always ends by throwing an unchecked RuntimeException that wraps the checked
     * Exception as its cause.
     */
    public void throwAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {      // Out-of-order timestamps
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", "")); // No time change
        } else {
            System.out.println(StringDecoder.decode("", "")); // Clock moved forward
        }
    }

    /**
     * Same comparison as reportClockOrder; backward steps occur when the system clock is adjusted.
     */
    public void reportClockDrift() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {      // Clock moved backward
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", "")); // No progress
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Same wrapping as throwAsRuntime.
     */
    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date for the current millisecond.
     */
    public Date currentStamp() {
        return new Date();
    }

    /**
     * Ten passes with an empty body.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
