/*
 * Gathers three clock checks, a method that wraps and rethrows an exception, two empty loops and a
 * date factory; since there are no fields, instances are interchangeable and calls may come in any
 * order.
 */
package com.dradetor.zhushou.probes;

import strings.StringDecoder;

import java.util.Date;

public class TimingProbe {
    public void verifyClockA() {
        long t0 = System.currentTimeMillis();
        // At most one message prints per call; the else branch runs whenever the first reading is
        // not below t0 and the second reading differs from it, even if that second reading is
        // lower.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void verifyClockB() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void throwWrapped() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockC() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void spinLoopA() {
        // The bound is fixed at 10, so the cost does not depend on any input.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Uses the current wall-clock time at the moment of the call, not a value cached by this
     * class.
     */
    public Date currentDate() { return new Date(); }
}
