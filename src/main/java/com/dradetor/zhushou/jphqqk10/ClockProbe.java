/*
 * A plain helper with no fields whose methods stand alone. The clock-order check prints one of
 * three decoded messages, and both wrappers always throw an unchecked exception. newTimestamp
 * hands back a fresh Date, the two static printers write to standard output, and spinLoop runs ten
 * empty iterations.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

import java.util.Date;

public class ClockProbe {
    public void spinLoop() {
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void checkClockOrder() {
        long firstReading = System.currentTimeMillis();
        // The wall clock can be set back while the method runs, so this later call may return less
        // than firstReading and reach this branch.
        if (System.currentTimeMillis() < firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == firstReading) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedErrorTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public Date newTimestamp() {
        return new Date();
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public static void printMessage(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageAgain(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
