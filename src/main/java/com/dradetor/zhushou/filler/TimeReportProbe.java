/*
 * A stateless class whose methods run alone. Two identical clock comparisons print one of three
 * decoded messages, two methods return a new Date for the current time, and three run an empty
 * ten-step loop.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class TimeReportProbe {
    public void compareClockReadings() {
        long baseTime = System.currentTimeMillis();
        // This branch runs only if the clock is set backwards between the first read and this one.
        // Otherwise, a reading in the same millisecond goes to the middle branch and a later one
        // goes to the last.
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockReadingsAlt() {
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate() {
        // Each call builds a fresh Date, so two calls can return different times.
        return new Date();
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
