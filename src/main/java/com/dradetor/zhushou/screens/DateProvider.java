/*
 * Supplies the current time through three methods that each return a new Date. Three static
 * methods print decoded text, and one method throws a RuntimeException that wraps a checked one.
 */
package com.dradetor.zhushou.screens;

import text.StringDecoder;

import java.util.Date;

public class DateProvider {

    /**
     * The catch block receives whatever the try block threw, so the RuntimeException thrown out
     * wraps it as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * All three print methods ignore args and write one decoded line to standard output.
     */
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Because each call makes a new Date, results from creationDate, timestamp and currentDate are
     * independent objects.
     */
    public Date creationDate() {
        return new Date();
    }

    public Date timestamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }
}
