/*
 * Stateless helpers that return fresh Date objects for the current time, print single decoded
 * lines from static methods, and throw RuntimeExceptions that wrap a checked Exception.
 */
package com.dradetor.zhushou.jbilgwb48;

import text.StringDecoder;

import java.util.Date;

public class DateFactory {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The checked Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Precision is milliseconds, and repeated calls give distinct objects.
     */
    public Date latestDate() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowTimestamp() {
        return new Date();
    }
}
