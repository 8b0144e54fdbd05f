/*
 * Stateless helpers: three static methods that each ignore args and print one decoded line, a
 * thrower that wraps a checked Exception in a RuntimeException, two current-Date getters and an
 * empty loop.
 */
package com.dradetor.zhushou.jbilgwb48;

import text.StringDecoder;

import java.util.Date;

public class MessagePrinter {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on each call, set to the moment of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }
}
