/*
 * Holds independent helpers: a clock comparison printing one of three decoded messages, a method
 * that always throws an unchecked wrapper, two static printers ignoring args, an empty loop, and
 * two methods returning the current time as a new Date.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class TimingProbe {

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Three clock reads are made, so the branches compare start against two different later
        // values.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrappedFailure() {
        try {
            // Decoding runs inside the try, so a failure there is wrapped as well.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        // Both banner printers discard args.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdownBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentTimestamp() {
        return new Date();
    }
}
