/*
 * Groups one method that turns a checked exception into an unchecked RuntimeException, a clock
 * comparison that prints one of three lines, four static printers that each print one decoded line
 * and ignore args, and an empty ten-step loop; nothing is shared between them.
 */
package com.dradetor.zhushou.plletp15;

import text.StringDecoder;

public class TimingDebugger {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printThird(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFourth(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        // The loop body is empty, so the call costs only ten increments and leaves no trace.
        for (int i = 0; i < 10; i++) {
        }
    }
}
