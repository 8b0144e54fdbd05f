/*
 * A class with no state. It has three static printers that ignore their argument, a method
 * returning a new Date for now, and an empty ten-step loop. Two further methods always end by
 * throwing a RuntimeException whose cause is a checked Exception.
 */
package com.dradetor.zhushou.samples2;

import text.StringDecoder;

import java.util.Date;

public class RuntimeFailureDemo {

    public static void printMessage(String[] args) {
        // The args array is unused, so any value, including null, behaves the same.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void idleLoop() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void rethrowAsRuntime() {
        try {
            // The throw is unconditional, so the catch block always runs.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The caller receives an unchecked exception whose getCause returns the checked one.
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
