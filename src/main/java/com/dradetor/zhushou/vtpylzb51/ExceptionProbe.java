/*
 * Stateless helper class with three methods that always throw a RuntimeException wrapping a
 * checked Exception, one static printer, two counting loops and a Date getter.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class ExceptionProbe {
    public void throwWrappedFlaw() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedMalfunction() {
        try {
            // Catching and rethrowing keeps the original Exception, with the message decoded here,
            // reachable through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedDefect() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on each call, so callers can modify it without affecting other callers.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
