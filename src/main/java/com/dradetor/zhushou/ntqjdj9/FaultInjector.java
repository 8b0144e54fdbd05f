/*
 * Stateless helpers: two methods always throw a RuntimeException wrapping a checked Exception,
 * three static printers each print one decoded line, and two methods each return a new Date taken
 * at call time.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class FaultInjector {

    /**
     * Any Exception in the try, including one from decode, leaves as the cause of a
     * RuntimeException.
     */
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

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Each call builds a separate Date, so changing one caller's copy does not affect another's.
     */
    public Date newTimestamp() {
        return new Date();
    }
}
