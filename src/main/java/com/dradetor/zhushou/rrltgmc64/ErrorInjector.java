/*
 * Independent, field-free methods. Three throw a checked Exception and rethrow it wrapped as a
 * RuntimeException, and two compare clock readings and print one of three decoded messages. There
 * is also a current-Date factory and an empty ten-step loop. Callers of the throwing methods must
 * expect an unchecked exception on every call.
 */
package com.dradetor.zhushou.rrltgmc64;

import text.StringDecoder;

import java.util.Date;

public class ErrorInjector {

    /**
     * Because the throw is unconditional, code placed after a call to this method in the same
     * block is never reached.
     */
    public void throwWrappedTrouble() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    public void inspectClockState() {
        // start is read once and both comparisons re-read the clock, so a re-read equal to start
        // in the first test followed by a greater one in the second lands in the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void inspectClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == first) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedMishap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception mishap) {
            throw new RuntimeException(mishap);
        }
    }

    /**
     * The wrapper's own message is the cause's toString(), so logs show the Exception class name
     * and its decoded text.
     */
    public void throwNestedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    /**
     * Returns the time of this call, not a stored earlier value.
     */
    public Date lastDate() {
        Date last = new Date();
        return last;
    }

    /**
     * The empty body leaves no state changed after the ten iterations.
     */
    public void pulseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
