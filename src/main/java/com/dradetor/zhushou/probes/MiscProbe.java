/*
 * Bundles two methods that wrap and rethrow an exception, a clock check, a static printer and
 * three date factories in a plain class with no fields.
 */
package com.dradetor.zhushou.probes;

import strings.StringDecoder;

import java.util.Date;

public class MiscProbe {
    public void throwWrappedA() {
        // The catch also sees a RuntimeException thrown by decode, so that exception too arrives
        // wrapped inside a new RuntimeException.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void throwWrappedB() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockD() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessageA(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Each call returns a separate Date, so changing one does not affect another caller's value.
     */
    public Date currentDateA() { return new Date(); }
    public Date currentDateB() { return new Date(); }
    public Date currentDateC() { return new Date(); }
}
