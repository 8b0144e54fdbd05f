/*
 * Groups stateless helpers that take two wall-clock readings and print one of three lines. The
 * line depends on whether the second reading is earlier than, equal to, or later than the first.
 * Other helpers return a Date for now or throw an unchecked exception wrapping a checked one.
 * Nothing is shared between calls, so each method stands alone.
 */
package com.dradetor.zhushou.oncunxb49;

import text.StringDecoder;

public class ClockDateHelper {

    public void throwWrapped() {
        try {
            // The catch is guaranteed to run, so every call ends in a RuntimeException whose cause
            // holds the checked exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDate() {
        // Each call builds a fresh Date, so two calls give distinct objects even when their times
        // match.
        return new java.util.Date();
    }

    public void reportClockOrder() {
        // With t1 at 1000 and t2 at 1000, the equal branch prints. If t2 is 1001, the last branch
        // prints. A t2 of 999 needs a backward clock step between the two reads.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (t2 == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (t2 == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicks() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (endTime == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSkew() {
        // Follows the same three-way comparison, ordered as less, equal, then greater. Any pair of
        // readings therefore lands in exactly one branch.
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (second == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockDrift() {
        long elapsedTime1 = System.currentTimeMillis();
        long elapsedTime2 = System.currentTimeMillis();
        if (elapsedTime2 < elapsedTime1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (elapsedTime2 == elapsedTime1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
