/*
 * Plain helper with no fields and no Android ties. It prints decoded text, raises a wrapped
 * exception, runs an empty loop, compares clock readings and returns the current time as a Date.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void logClockOrder() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createDate() {
        // Each call builds a new Date set to the current millisecond, so callers can change theirs
        // without affecting anyone else's.
        return new Date();
    }
}
