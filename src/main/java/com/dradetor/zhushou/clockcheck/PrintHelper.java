/*
 * Stateless helpers: a clock comparison that prints one of three decoded strings, two ten-pass
 * empty loops, a wrapped-exception thrower, a Date factory and two static printers that ignore
 * their arguments.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class PrintHelper {

    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // currentTimeMillis can go backwards after a system time change, the only way into
            // this branch.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWaitRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedMishap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // This ends every call; the RuntimeException carries the original Exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    public void busyWaitLate() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createDateHolder() {
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
