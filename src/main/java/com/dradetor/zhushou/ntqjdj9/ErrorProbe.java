/*
 * Stateless helpers with no Activity tie. Three methods always throw a RuntimeException wrapping a
 * checked Exception, two clock comparisons print one of three decoded messages, one method returns
 * a new Date and one runs an empty ten-pass loop.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class ErrorProbe {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception master) {
            throw new RuntimeException(master);
        }
    }

    public void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        // Only a backward wall-clock change between the two reads makes this branch run.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause_err) {
            throw new RuntimeException(cause_err);
        }
    }

    /**
     * Behaves like throwWrapped: it throws before any return, so no code after a call to it runs.
     */
    public void rethrowCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public Date currentDate() {
        return new Date();
    }

    /**
     * The body is empty, so the method only spends the time of ten increments and comparisons of
     * i.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
