/*
 * Holds static helpers that print a StringDecoder result to standard output and instance helpers
 * that read the clock or loop ten times; with no fields, calls need no order.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {

    public static void printIntro(String[] notes) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printOutro(String[] notes) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printAside(String[] notes) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDateFirst() {
        // Each call builds a new Date for the current millisecond, so two calls in a row may
        // differ.
        return new Date();
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void pauseOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
