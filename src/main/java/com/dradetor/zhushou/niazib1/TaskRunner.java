/*
 * Stateless set of helpers with no Android dependency. Three methods take a millisecond snapshot
 * and print one of three decoded messages depending on whether a later reading is lower, equal or
 * higher. Others print decoded text, spin an empty loop or throw a wrapped exception. There are no
 * fields, so the methods can be called in any order.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

public class TaskRunner {

    public void logClockOrderA() {
        long snapshot = System.currentTimeMillis();

        // Every test takes a fresh reading. The less-than case needs the system clock to be set
        // back, and the equality test uses a third reading, so a read equal to the snapshot in
        // this test need not stay equal there.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockOrderB() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockOrderC() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    /**
     * Static, and it ignores args; the printed text comes only from the decoder call.
     */
    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    public void throwError() {
        try {
            // Wrapping turns the checked exception into an unchecked one, so the signature needs
            // no throws clause and callers see it as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
