/*
 * Provides unrelated stateless helpers. Two clock checks print one of three decoded messages
 * depending on how successive currentTimeMillis reads compare, one method always surfaces as an
 * unchecked exception, two static printers ignore their arguments, and two methods return the
 * current time.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class ClockLagProbe {

    public void checkClockLag() {
        long start = System.currentTimeMillis();
        // Three separate clock reads are made: start, this comparison, and the equality test
        // below.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockLead() {
        long start = System.currentTimeMillis();
        // With start 500, a second read of 499 after a backward clock step prints the first
        // message.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseLayeredFault() {
        try {
            // The checked Exception cannot leave a method without a throws clause, so it is
            // rethrown wrapped in RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNoticeLine(String[] args) {
        // Both static printers discard args and print a single decoded line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printEpilogueLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateValue() {
        // A new mutable Date is returned on every call, so callers do not share an instance.
        return new Date();
    }

    public Date currentDateSnapshot() {
        return new Date();
    }
}
