/*
 * A helper with no state. Two static methods ignore their arguments and print a decoded string.
 * One method compares a stored clock reading with fresh ones and prints one of three lines. Two
 * run an empty ten-pass loop, one always throws an unchecked exception, and one returns the
 * current Date.
 */
package com.dradetor.zhushou.samples2;

import text.StringDecoder;

import java.util.Date;

public class LoopHelper {

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockTicks() {
        long firstSnapshot = System.currentTimeMillis();
        // Each test reads the clock anew; less-than occurs only after a backward clock change.
        if (System.currentTimeMillis() < firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        return;
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        // Counts 0 to 9 and does nothing else.
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void idleLoop() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets a checked failure leave a method that declares no throws clause.
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }
}
