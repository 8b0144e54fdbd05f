/*
 * Compares successive wall-clock reads and prints one of three decoded messages by the outcome. It
 * also returns the present moment as a fresh Date and prints decoded lines from static helpers. No
 * fields are shared, so methods may run in any order.
 */
package com.dradetor.zhushou.jkkgqnc65;

import text.StringDecoder;

import java.util.Date;

public class ClockProbe {

    /**
     * Each condition re-reads the clock rather than reusing one value. The equal branch needs the
     * second read to still match base, and any later millisecond falls to the else branch.
     */
    public void reportClockDrift() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void reportClockSkew() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == base) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printStartupBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdownBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * A new Date is made on each call, holding the time at that moment.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getTimestamp() {
        return new Date();
    }
}
