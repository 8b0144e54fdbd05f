/*
 * A plain class with no fields. Three methods throw RuntimeExceptions wrapping a checked
 * Exception, two static methods print a decoded message, one runs an empty loop, and one returns a
 * new Date.
 */
package com.dradetor.zhushou.srrjni8;

import text.StringDecoder;

import java.util.Date;

public class StubHelperAlpha {

    public void failWithWrapped() {
        try {
            // The caught Exception is passed as the cause, so its decoded message stays reachable
            // through getCause.
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithChained() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithRethrow() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is ignored, so any value, null included, prints the same text.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));

    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date holding the call time is created on every call.
     */
    public Date currentDate() {
        return new Date();
    }

}
