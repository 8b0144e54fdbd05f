/*
 * Stateless helpers: four methods run ten empty loop passes each, one throws a wrapped exception,
 * a static method prints a decoded line while ignoring its argument, and checkClockStep prints
 * according to successive clock readings.
 */
package com.dradetor.zhushou.clockcheck;

import text.StringDecoder;

public class LoopNoiseHelper {

    public void busyWaitTick() {
        // The body is empty and i is local, so the loop leaves no trace once it returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitHiccup() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockStep() {
        long t1 = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between reads selects this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void busyWaitPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitShort() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
