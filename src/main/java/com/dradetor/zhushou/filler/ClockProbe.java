/*
 * A plain helper class with no fields, whose methods each run alone. Two identical clock
 * comparisons print one of three decoded messages, one method always fails with a RuntimeException
 * wrapping a checked Exception, three static methods print a decoded message, and a getter returns
 * the current time as a Date.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class ClockProbe {
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked one, so the method needs no
            // throws clause and callers reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    public void compareClockReadings() {
        long baseTime = System.currentTimeMillis();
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

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageAlt(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageOther(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }
}
