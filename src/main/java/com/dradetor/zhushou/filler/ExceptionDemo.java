/*
 * A stateless class of standalone methods. Three always throw a RuntimeException whose cause is a
 * checked Exception carrying a decoded message, one static method prints a decoded message, and
 * three run an empty ten-step loop.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

public class ExceptionDemo {
    public void rethrowWrapped() {
        try {
            // The exception is thrown and caught inside the same method, so the catch block always
            // runs and the method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
