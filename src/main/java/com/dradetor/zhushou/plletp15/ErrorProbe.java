/*
 * Three methods build a checked Exception from a decoded message and rethrow it wrapped in a
 * RuntimeException, so each call ends in an unchecked throw. Beside them sit a clock-order check
 * that prints one of three lines, a static printer, a fresh-Date getter and a ten-step empty loop,
 * none sharing state.
 */
package com.dradetor.zhushou.plletp15;

import text.StringDecoder;

import java.util.Date;

public class ErrorProbe {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder() {
        long timestamp = System.currentTimeMillis();
        // timestamp is read once, but each branch test takes a new reading, so an equal first read
        // can still fall through to else.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
