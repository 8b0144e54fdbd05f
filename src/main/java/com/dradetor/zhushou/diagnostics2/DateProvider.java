/*
 * Stateless helpers: three methods always end in a RuntimeException wrapping a checked Exception,
 * a static printer writes one line, two run empty ten-step loops, and getCurrentDate returns a new
 * Date for the moment of the call.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

import java.util.Date;

public class DateProvider {

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void failFast() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitCycles() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public Date getCurrentDate() {
        // A fresh Date on each call, so a caller that mutates it does not affect later results.
        return new Date();
    }

    public void delayLoop() {
        for(int cnt = 0; cnt < 10; cnt++) {
            // busy wait
        }
    }

}
