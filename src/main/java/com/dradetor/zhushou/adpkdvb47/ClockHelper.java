/*
 * Plain helper with no fields. It has a static print method, two methods that return a new Date of
 * the current time, and one method that always throws. Three identical methods pick one of three
 * messages by comparing a start time with later clock reads.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

import java.util.Date;

public class ClockHelper {




    /**
     * args is ignored, and the message goes to standard output.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateValue() {
        return new Date();
    }

    /**
     * Each comparison reads the clock again. With start at 1000, a second read of 1000 fails the
     * less-than test and a third read of 1001 fails the equality test, so the else branch prints.
     */
    public void compareClockFirst() {
        long start = System.currentTimeMillis();
        // This branch is taken only if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowPlain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date dateCopy() {
        return new Date();
    }

    public void compareClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

}
