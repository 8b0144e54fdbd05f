/*
 * Prints decoded text to standard output, compares wall-clock readings and hands out Date objects
 * for the current time. No fields are kept, so each method stands alone and calls may come in any
 * order.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

import java.util.Date;

public class DateProviderHelper {

    /**
     * The args array is never read; one call prints one line.
     */
    public static void outputLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void outputSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareTimeOrder() {
        // Each branch test reads the clock again, so the equality test compares a third reading
        // with before, not the reading the first test used.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", "")); // Clock went backward
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", "")); // No time elapsed
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Each call builds a new mutable Date holding the current time in milliseconds.
     */
    public Date fetchDate() {
        return new Date();
    }

    public Date fetchTimestamp() {
        return new Date();
    }

    public Date fetchStampAlt() {
        return new Date();
    }

    public Date fetchDateAlt() {
        return new Date();
    }
}
