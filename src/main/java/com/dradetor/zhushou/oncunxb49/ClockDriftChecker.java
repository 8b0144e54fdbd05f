/*
 * Compares two consecutive wall-clock readings in several public methods, each printing one line
 * chosen by their order. It also offers empty counting loops and static entry points that print a
 * single line. No fields exist, so calls have no effect on one another.
 */
package com.dradetor.zhushou.oncunxb49;

import text.StringDecoder;

public class ClockDriftChecker {

    public void compareClockTicks() {
        // Because wall time can be adjusted, end can be below start. Readings inside one
        // millisecond make them equal.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (end == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockMonotonic() {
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
        long startTime = System.currentTimeMillis();
        long finishTime = System.currentTimeMillis();
        if (finishTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (finishTime == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinDelay() {
        // The loop body is empty, so it only counts i from 0 to 10 and changes no state visible to
        // callers.
        for (int i = 0; i < 10; ++i);
    }

    public void spinWait() {
        for (int i = 0; i < 10; ++i);
    }

    public static void runDemo(String[] arguments) {
        // The arguments array is not read; the method prints whatever StringDecoder.decode returns
        // for its two arguments.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void runSample(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
