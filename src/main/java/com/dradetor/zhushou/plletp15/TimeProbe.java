/*
 * Prints timing observations: three methods save a clock reading and compare it with later
 * readings, printing one decoded line per call. A static printer, two ten-step empty loops and a
 * Date getter stand alone, with no shared state.
 */
package com.dradetor.zhushou.plletp15;

import text.StringDecoder;

import java.util.Date;

public class TimeProbe {

    public void compareClockTime() {
        long timestamp = System.currentTimeMillis();
        // There are three outcomes: smaller only after a backward clock change, equal if the next
        // read lands in the same millisecond, otherwise else. Because the equality test reads the
        // clock anew, a saved 500 with reads of 500 then 501 still prints the third line.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == endTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long endTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < endTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == endTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
