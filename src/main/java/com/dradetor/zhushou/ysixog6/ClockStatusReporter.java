/*
 * A plain stateless class offering a clock comparison that prints one of three decoded messages, a
 * static printer, three getters that each return a new Date, and counting loops.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class ClockStatusReporter {

    /**
     * With start 500, a second read of 501 fails the first test. A third read of 501 fails the
     * second test, so the else branch prints.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // 模拟校验逻辑
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
