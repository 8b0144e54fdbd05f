/*
 * Stateless helpers that only print decoded text or throw: a method that always throws a wrapped
 * exception, two clock comparisons, two static printers and two empty loops.
 */
package com.dradetor.zhushou.isblnu20;

import text.StringDecoder;

public class SideEffectProbe {
    public void throwWrappedNotice() {
        // The inner Exception never leaves the method unwrapped; callers receive it as the cause
        // of a RuntimeException.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockEpsilon() {
        long now = System.currentTimeMillis();

        // Each test reads the clock again, so a tick between the second and third reads sends
        // control to else even when the first two reads matched.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printTitle(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoopBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printSubtitle(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockDelta() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void idleLoopAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
