/*
 * A field-free utility class. Two clock comparisons print a decoded message depending on whether
 * later readings come before, match or follow a baseline. It also has a method that ends by
 * throwing a wrapped exception, two Date getters, a ten-step empty loop and a static printer.
 */
package com.dradetor.zhushou.vemebic60;

import text.StringDecoder;

import java.util.Date;

public class TimeHelper {


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Example: start 5000, a second read of 5000 and a third read of 5000 print the equal message;
     * a third read of 5002 prints the last one.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {

        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Returns a new Date stamped with the current time in milliseconds, so each caller gets its
     * own object.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public void verifySystemTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }


}
