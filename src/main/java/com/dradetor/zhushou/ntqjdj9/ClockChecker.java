/*
 * Holds stateless helpers only. Three clock comparisons each print one of three decoded messages,
 * depending on how later System.currentTimeMillis readings relate to a first one. Static printers
 * do not read their arguments, three methods return a fresh Date, three loops run ten empty
 * passes, and one method always throws. With no fields, calls can come in any order.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class ClockChecker {

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Millisecond readings taken back to back are often equal, so the middle branch is common.
        // The first branch runs only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int j = 0; j < 10; j++) {
        }
    }

   /**
    * Never returns normally: the checked Exception is wrapped in a RuntimeException, so no throws
    * clause is needed.
    */
   public void throwLoggedError() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void checkClockSkewed() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printSubtitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Returns a new Date holding the moment of the call, exactly as currentDate does.
     */
    public Date getElapsedDate() {
        return new Date();
    }
    public void checkClockSpread() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
