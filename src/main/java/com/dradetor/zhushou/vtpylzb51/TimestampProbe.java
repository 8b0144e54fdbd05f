/*
 * Stateless helper class with a clock comparison that prints, a method that always throws, a
 * static printer and four getters that each return a new Date for the moment of the call.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class TimestampProbe {
    public void checkClockGap() {
        long startTime = System.currentTimeMillis();
        // The equality test below takes a third reading, so the middle branch prints only when
        // that reading still matches startTime.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getSeedDate() {
        return new Date();
    }

    public Date getLoadDate() {
        return new Date();
    }

    public Date getSaveDate() {
        return new Date();
    }

    public Date getSyncDate() {
        return new Date();
    }
}
