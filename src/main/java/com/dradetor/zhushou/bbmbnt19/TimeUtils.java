/*
 * Stateless helpers around the system clock: one compares fresh clock readings with a start
 * reading and prints one of three decoded lines, four return a new Date for the current moment,
 * and others print a decoded line or run an empty ten-step loop.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class TimeUtils {


    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Intentional no-op
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date currentDate() {
        // Return current date
        return new Date();
    }


    public void printClockOrder() {
        // Both later comparisons take separate reads, so with a start of 700 a first re-read of
        // 700 and a second of 701 skip both tests and print the last line.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            // Coarse clock granularity could make this equal
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Normal forward progress
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public Date createDate() {
        // Create a Date representing now
        return new Date();
    }


    public Date createDateAlt() {
        // Each call returns its own Date for the moment of the call, not a shared instance.
        return new Date();
    }


    public Date createDateThird() {
        return new Date();
    }

}
