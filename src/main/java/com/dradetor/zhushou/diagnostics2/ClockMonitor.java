/*
 * Stateless helpers: two methods compare a baseline clock read with later reads and print one of
 * three messages. Three always throw a RuntimeException around a checked Exception. Two static
 * printers write a single line each and ignore their arguments.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

public class ClockMonitor {

    public void checkClockDrift() {
        long lastTime = System.currentTimeMillis();
        // Taken only when System.currentTimeMillis goes backwards, which can happen when the wall
        // clock is adjusted.
        if(System.currentTimeMillis() < lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == lastTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockSkew() {
        long previousTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < previousTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == previousTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printStartup(String[] args) {
        // args is never read, so any array, even null, gives the same output.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdown(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
