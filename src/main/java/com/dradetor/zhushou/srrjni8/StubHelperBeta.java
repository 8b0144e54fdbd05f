/*
 * A plain class with no fields. Two methods with the same body print one of three decoded messages
 * by comparing a start time with later clock reads. Static printers ignore their argument, two
 * methods return new Date objects, and one method loops ten times doing nothing.
 */
package com.dradetor.zhushou.srrjni8;

import text.StringDecoder;

import java.util.Date;

public class StubHelperBeta {

    public void compareClockTicks() {
        // With start 2000, a next read of 2001 skips the first branch. The second test reads
        // again, and a read of 2001 prints the last message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    /**
     * Nothing from args is used, so null or an empty array makes no difference.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }


    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a fresh Date at the current time, separate from any returned earlier.
     */
    public Date todayDate() {
        return new Date();
    }
}
