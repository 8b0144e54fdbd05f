/*
 * Groups stateless helpers: a clock comparison that prints one of three decoded messages, an empty
 * ten-pass loop, two current-time Date factories and three static printers that ignore their
 * arguments.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class ArgPrinterHelper {

    public void checkClockRunning() {
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock anew, so the equality test compares a third reading: t1 =
        // 1000, then 1000, then 1001 falls to the last branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWaitWhile() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateStamp() {
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDateSnapshot() {
        return new Date();
    }

    public static void printReport(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
