/*
 * Holds clock-comparison checks, two empty counting loops, a message printer and a method that
 * rethrows a checked exception as a RuntimeException; nothing is stored between calls.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

public class ClockTester {

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockThird() {
        // The first branch is reached only when the wall clock steps backward between reads, since
        // currentTimeMillis follows system time adjustments rather than a monotonic counter.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            // The checked Exception is created and caught right here, then wrapped, so the caller
            // gets a RuntimeException whose cause carries the decoded message without needing a
            // throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoopSecond() {
        // Runs ten passes, m from 0 through 9, with an empty body and no result.
        for (int m=0; m<10; m++) {

        }
    }

    public void checkClockFourth() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        for (int i=0; i<10; i++) {}
    }

}
