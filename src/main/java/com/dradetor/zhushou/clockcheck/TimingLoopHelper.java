/*
 * A plain class without fields that holds three identical clock comparisons, one static printer, a
 * date getter and two empty ten-step loops. The comparisons store a reading and print one of three
 * decoded messages, depending on whether a later reading is earlier, equal or later.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

import java.util.Date;

public class TimingLoopHelper {

    public void checkClockSkew() {
        final long snapshotTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshotTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshotTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockSkew() {
        final long sample  = System.currentTimeMillis();

        if (System.currentTimeMillis() < sample) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == sample) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicks() {
        final long sample  = System.currentTimeMillis();

        // With a sample of 5000 and later reads of 5002 and 5003, neither the less-than nor the
        // equality test holds, so the last branch prints.
        if (System.currentTimeMillis() < sample) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == sample) {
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

    public void spinWait() {
        // With an empty body, only the ten increments of i run before the method returns.
        for (int i = 0; i < 10; i++) { }
    }
}
