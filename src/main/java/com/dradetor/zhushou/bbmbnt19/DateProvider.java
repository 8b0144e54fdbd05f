/*
 * A stateless holder of small helpers. One prints a line chosen by comparing clock readings, three
 * always throw a RuntimeException wrapping a checked Exception, one prints a decoded line, and two
 * return a new Date for now.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class DateProvider {


    public void printClockOrder() {
        // The start is sampled once, and each branch test samples the clock again: with a start of
        // 500, a first re-read of 501 skips the first test and a second re-read of 501 is not
        // equal, so the last line prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            // Time moving forward
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwWrapped() {
        // Throwing and catching in the same method turns the checked Exception into an unchecked
        // one; callers see a RuntimeException with the original as its cause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date createDate() {
        // Date() records the current time at construction, so two calls a millisecond apart give
        // different values.
        return new Date();
    }


    public Date createDateAlt() {
        return new Date();
    }

}
