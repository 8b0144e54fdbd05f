/*
 * A stateless helper whose three clock methods each take a start reading from
 * System.currentTimeMillis, compare it with fresh readings and print one of three decoded lines.
 * The other methods print a decoded line, run an empty ten-step loop or return a new Date. No
 * method calls another, so call order does not matter.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class ClockOrderChecker {


    public void printClockOrder() {
        // The start is read once, but each condition calls the clock again, so a reading that
        // equals the start in the first test may already be later in the second, sending control
        // to the final branch.
        long startTime = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the two reads can make this true.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // Coarse clock granularity could make this equal
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Normal forward progress
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void printClockOrderAlt() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Time moving forward
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void printClockOrderThird() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public static void printMessage(String[] message) {
        // Print to standard output
        System.out.println(StringDecoder.decode("", ""));
    }


    public void spinTenTimes() {
        // Ten passes with an empty body; nothing is kept or returned, so the call has no visible
        // effect.
        for (int iteration = 0; iteration < 10; iteration++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesAlt() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // Intentional no-op
        }
    }


    public Date currentDate() {
        // A new mutable Date on each call, set to the moment of the call.
        return new Date();
    }

}
