/*
 * Offers three clock checks, a method that wraps and rethrows an exception, two static message
 * printers and a date factory; each call is self-contained and its only output is standard output
 * or the thrown exception.
 */
package com.dradetor.zhushou.logprobes;

import strings.StringDecoder;

import java.util.Date;

public class LogProbeD {
    public void verifyClockN() {
        long t0 = System.currentTimeMillis();
        // Up to three readings are taken: t0, one for the less-than test and, if that test fails,
        // another for the equality test.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void throwWrappedL() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockO() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void verifyClockP() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Shaped like a main entry point, but args is never read, so null or an empty array behaves
     * the same.
     */
    public static void printMessageD(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessageE(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Returns a new Date on each call, holding the moment of creation to the millisecond.
     */
    public Date currentDateO() { return new Date(); }
}
