/*
 * Stateless helper class whose methods each stand alone: a clock comparison that prints one of
 * three messages, two methods that always throw, two static printers, a counting loop and a Date
 * getter.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class ErrorProbe {
    public void checkClockOffset() {
        long startTime = System.currentTimeMillis();
        // The clock is read again for this test, so only a wall-clock step backwards between the
        // two reads reaches this branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLatch() {
        // Ten iterations with an empty body; nothing is read or written, so a call has no
        // observable effect besides the time it takes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getExpiryDate() {
        return new Date();
    }
}
