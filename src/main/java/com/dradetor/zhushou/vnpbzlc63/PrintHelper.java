/*
 * Gives callers stateless helpers. Two instance methods always throw a RuntimeException wrapping a
 * checked Exception, three static methods print a StringDecoder result as one line on standard
 * output, and two run fixed ten-pass loops.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class PrintHelper {

    public void throwWrappedStatus() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Callers get the original checked Exception from getCause() of the thrown
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] info) {
        // println appends the platform line separator after the decoded text.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] info) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] info) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitShortly() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
