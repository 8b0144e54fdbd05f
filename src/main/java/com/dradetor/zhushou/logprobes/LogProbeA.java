/*
 * Groups small methods that share no state and need no call order: three wrap a checked exception
 * in an unchecked one, one compares clock readings and prints one of three decoded messages, one
 * static method prints a message, one returns the current date and one runs an empty loop.
 */
package com.dradetor.zhushou.logprobes;

import strings.StringDecoder;

import java.util.Date;

public class LogProbeA {
    public void throwWrappedE() {
        // Any Exception raised in the try block, including one thrown by decode, comes out wrapped
        // in a RuntimeException that keeps the original as its cause.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedF() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedG() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockH() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessageC(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date currentDateJ() { return new Date(); }
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) { }
    }
}
