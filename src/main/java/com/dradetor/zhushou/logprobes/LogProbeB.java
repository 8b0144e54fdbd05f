/*
 * Holds two clock checks, four empty loops and a date factory; the class has no fields, so the
 * methods can be called in any order and on any instance.
 */
package com.dradetor.zhushou.logprobes;

import strings.StringDecoder;

import java.util.Date;

public class LogProbeB {
    public void verifyClockI() {
        long t0 = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the branches test different moments; with t0 =
        // 1000 and readings of 1000 then 1001, the else branch prints.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void verifyClockJ() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopG() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopH() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateK() { return new Date(); }
    public void spinLoopI() {
        for (int i = 0; i < 10; i++) { }
    }
}
