/*
 * Offers stateless helpers. One throws a RuntimeException wrapping a checked Exception, and one
 * compares fresh wall-clock reads with a stored reading to print one of three lines. Others print
 * StringDecoder results or run fixed ten-pass loops.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class TimeHelper {

    public void throwWrappedTrouble() {
        try {
            // Caught at once and wrapped, so callers see only an unchecked exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockLate() {
        long exit = System.currentTimeMillis();
        // Reached if the wall clock moved backward since exit was read; otherwise a later read
        // decides between the other two lines.
        if (System.currentTimeMillis() < exit) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == exit) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printNote(String[] msgs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFootnote(String[] msgs) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleAlpha() {
        // Runs i from 0 to 9, ten passes, like the two methods below.
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleBeta() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleGamma() {
        for (int i = 0; i < 10; i++) {

        }
    }

}
