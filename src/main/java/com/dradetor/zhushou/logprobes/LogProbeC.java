/*
 * Collects three methods that wrap and rethrow an exception, a clock check, two empty loops and a
 * date factory, none of which touch shared state.
 */
package com.dradetor.zhushou.logprobes;

import strings.StringDecoder;

import java.util.Date;

public class LogProbeC {
    public void throwWrappedH() {
        // The checked Exception never leaves the method; it becomes the cause of the
        // RuntimeException, so a stack trace shows both.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedI() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockK() {
        long t0 = System.currentTimeMillis();
        // The first branch runs only if the wall clock moved backwards between readings, for
        // example after a manual or network time change.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void throwWrappedJ() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void spinLoopJ() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateL() { return new Date(); }
    public void spinLoopK() {
        for (int i = 0; i < 10; i++) { }
    }
}
