/*
 * A plain class with no fields whose methods each stand alone. One clock-order check prints one of
 * three decoded messages, and two methods never return normally because they throw an unchecked
 * exception. The rest are a static printer, a ten-step empty loop and two factories for the
 * current time.
 */
package com.dradetor.zhushou.rrltgmc64;

import text.StringDecoder;

import java.util.Date;

public class DateSupplier {

    public void compareClockState() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == previous) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * The checked Exception is thrown and caught at once, then wrapped so callers need no throws
     * clause; callers get a RuntimeException whose getCause() holds the original.
     */
    public void raiseWrappedIssue() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception anomaly) {
            throw new RuntimeException(anomaly);
        }
    }

    public void throwWrappedMistake() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception mistake) {
            throw new RuntimeException(mistake);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Each call builds a new mutable Date stamped at call time, so callers may change it without
     * affecting other results.
     */
    public Date createDate() {
        Date date = new Date();
        return date;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date createTimestamp() {
        Date timestamp = new Date();
        return timestamp;
    }

}
