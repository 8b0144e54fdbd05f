/*
 * Stateless helpers. Five methods read System.currentTimeMillis into start, compare later readings
 * with it, and print one of three decoded messages. One method always throws a RuntimeException
 * wrapping a checked Exception, and a static printer prints one decoded line. No fields exist, so
 * calls may come in any order and each run is independent.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

public class TimingRunner {

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again: the if uses a second reading, and the
        // else-if a third one, taken only when the first test fails.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void verifyClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        // If the system clock is set back between the reads, the first branch prints. Equal
        // milliseconds lead to the middle branch, and any forward step leads to the last.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            // The method never returns normally: the checked Exception is always wrapped, so no
            // throws clause is needed.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception master) {
            throw new RuntimeException(master);
        }
    }

    public void testClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Same three-way comparison as the other checks. Only the decoded message printed per
        // branch could differ between them.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Static, does not read args, and writes one decoded line to System.out.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
