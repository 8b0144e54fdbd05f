/*
 * A helper with no fields. Three static printers ignore their arguments and write the string
 * returned by StringDecoder.decode to standard output. Three instance checks store one millisecond
 * reading and compare it with fresh readings to choose one of three printed lines. Because nothing
 * is stored between calls, the methods are independent of each other.
 */
package com.dradetor.zhushou.samples2;

import text.StringDecoder;

public class ClockChecker {

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockOrder() {
        long firstSnapshot = System.currentTimeMillis();
        // Later readings normally equal or exceed the stored one, so this branch runs only if the
        // system clock is set back between reads.
        if (System.currentTimeMillis() < firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstSnapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        return;
    }

    public void idleLoop() {
        // Ten passes, 0 through 9, with an empty body and no result.
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void compareClockTicks() {
        long begin = System.currentTimeMillis();
        // The comparison and its outcomes match checkClockOrder; only the local name differs.
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        return;
    }

    public static void printStatus(String[] args) {
        // The args parameter is ignored, as in the other two static printers.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        return;
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
