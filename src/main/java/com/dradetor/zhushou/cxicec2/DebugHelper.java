/*
 * A helper with no fields that offers independent calls: two methods that compare consecutive
 * clock readings and print one of three decoded strings, a method that throws a wrapped exception,
 * a Date factory, an empty counted loop and two static print methods.
 */
package com.dradetor.zhushou.cxicec2;

import text.StringDecoder;

import java.util.Date;

public class DebugHelper {

    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The RuntimeException carries the checked Exception as its cause, so a stack trace
            // shows both, and throwWrappedException cannot complete normally.
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void checkClockSkew() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public Date getCurrentDate() {
        // Each call gives a new Date set to the current time in milliseconds.
        return new Date();
    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
