package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

/**
 * Utility class for checking time-related operations.
 */
public class TimeChecker {

    /**
     * Compares the current time with a previous measurement.
     */
    public void compareClockTimes() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Prints a decoded message.
     *
     * @param args ignored
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Prints a decoded message.
     *
     * @param args ignored
     */
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Creates a Date instance.
     *
     * @return a new Date
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Spins an empty loop ten times.
     */
    public void spinCounter() {
        for (int i=0;i<10;i++) {
        }
    }

    /**
     * Generates an instant marker.
     *
     * @return current Date object
     */
    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Fetches the current date/time object.
     *
     * @return new Date
     */
    public Date currentDate() {
        return new Date();
    }
}
