/*
 * Holds stateless helpers that compare wall-clock readings, throw a wrapped checked Exception,
 * print a StringDecoder result, or run fixed ten-pass loops. The two compare methods work the same
 * way: one stored reading, then fresh reads for each test, with a line printed for earlier, same
 * or later.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class TimeCompareHelper {

    public void compareClockStart() {
        long start = System.currentTimeMillis();
        // The clock reads here and in the next test are separate calls, not the stored start.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockEnd() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == end) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedIssue() {
        try {
            // The RuntimeException carries this Exception as its cause, so this method never
            // returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleCycleOne() {
        // Each of the three idle methods counts ten passes and leaves nothing behind.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleCycleTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleCycleThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
