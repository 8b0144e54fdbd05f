/*
 * Raises failures and samples the clock, with no Android ties and no fields. Each of the three
 * throwAndWrap methods builds an Exception with a StringDecoder message, catches it at once and
 * rethrows it inside a RuntimeException, so none of them ever returns normally. The two clock
 * checks print one of three messages, and main and mainAlt each print one message.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

public class FaultInjector {
    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Throwing the RuntimeException from inside catch keeps the checked Exception as
            // getCause() without needing a throws clause.
            throw new RuntimeException(e);
        }
    }
    public void throwAndWrapAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAndWrapOnce() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // True only when the clock is set back between the two reads.
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public static void mainAlt(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
