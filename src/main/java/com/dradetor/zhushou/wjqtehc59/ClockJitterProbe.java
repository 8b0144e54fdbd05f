/*
 * Holds independent helpers with no fields. Two identical clock comparisons each print one of
 * three decoded messages, one method wraps a checked exception in an unchecked one, a static
 * printer ignores its argument, and two methods return fresh Date objects.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class ClockJitterProbe {

    public void checkClockDelta() {
        long start = System.currentTimeMillis();
        // Wall-clock time can move backward after a system time change, which is the only way this
        // branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void watchClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseDeferredError() {
        try {
            // Because decode runs inside the try, an exception it throws is also caught and
            // wrapped.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printUsageLine(String[] args) {
        // args is never read; the output depends only on the decoder call.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date fetchCurrentDate() {
        // Each call builds a new Date at millisecond precision, so two calls can differ.
        return new Date();
    }

    public void loopPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date fetchTimestamp() {
        return new Date();
    }
}
