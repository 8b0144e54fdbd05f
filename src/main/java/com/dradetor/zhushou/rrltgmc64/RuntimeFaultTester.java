/*
 * A field-free class whose methods may be called in any order. Three methods throw a checked
 * Exception wrapped in a RuntimeException, and one clock-order check prints one of three decoded
 * messages. Two static printers and an empty loop complete it.
 */
package com.dradetor.zhushou.rrltgmc64;

import text.StringDecoder;

public class RuntimeFaultTester {

    /**
     * The wrapper's getMessage() is the cause's toString(), so the decoded text appears with the
     * prefix java.lang.Exception.
     */
    public void failWithRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithRuntimeCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Up to three clock readings; only a wall-clock change back between readings reaches the first
     * branch.
     */
    public void reportClockStatus() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == begin) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void failWithWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is ignored; each call prints one decoded line.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten empty iterations with no effect on any state.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
