/*
 * Collects helpers that share no state. Two clock checks print a decoded message for whether fresh
 * readings are earlier than, equal to or later than a baseline, two methods return the current
 * Date, two static printers write decoded messages, and raiseWrappedSignal always throws.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

import java.util.Date;

public class ExceptionRaiser {
    public static void printNotes(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseWrappedSignal() {
        try {
            // The handler below catches this at once and rethrows it as the cause of a
            // RuntimeException, so the method compiles without a throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockLead() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date dateOfStop() {
        // Each call builds a separate Date, so callers can change one without affecting any other.
        return new Date();
    }

    public Date dateOfRun() {
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
