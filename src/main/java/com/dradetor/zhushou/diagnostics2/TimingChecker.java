/*
 * Stateless timing helpers: two methods take a baseline with System.currentTimeMillis and print
 * one of three messages depending on how later reads compare. One always throws a wrapped
 * exception, two static methods print one line each, and two run empty ten-step loops.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

public class TimingChecker {

    public void checkClockDrift() {
        // Later reads happen in the conditions: a clock set backwards gives the first message, a
        // read within the same millisecond gives the second, and any forward movement gives the
        // third.
        long baseTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClocks() {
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

    public void throwTestError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinWait() {
        for(int idx = 0; idx < 10; idx++) {}
    }

    public void idleLoop() {
        for(int step = 0; step < 10; step++) {}
    }

}
