/*
 * Stateless helpers: createDateStamp and createDateSnapshot each return a new Date for the current
 * millisecond, checkClockTick prints according to how clock readings compare, and the throwWrapped
 * methods always end in a RuntimeException.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {

    public void busyWaitIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateStamp() {
        // Date is mutable, so each call hands out its own object that a caller may change without
        // affecting others.
        return new Date();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTick() {
        long t1 = System.currentTimeMillis();
        // Reaching this branch needs the clock to step back between reads, as when the system time
        // is adjusted.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateSnapshot() {
        return new Date();
    }
}
