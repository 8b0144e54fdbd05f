/*
 * A field-free class offering three getters that each return a fresh Date for the moment of the
 * call. It also has one clock comparison that prints a decoded message, two ten-step empty loops
 * and a static printer.
 */
package com.dradetor.zhushou.vemebic60;

import text.StringDecoder;

import java.util.Date;

public class TimeSummary {


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * A clock set back after start sends control to the first branch.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }


}
