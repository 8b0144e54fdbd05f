/*
 * Helpers with no fields and no Android dependency. They are a clock comparison that prints one of
 * three decoded messages, a static printer, a method returning a new Date for now, and four
 * ten-step empty loops.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class Printer {

    /**
     * timeValue is read first, and each condition reads the clock again. A later reading equal to
     * it picks the middle branch, and any forward step picks the last.
     */
    public void compareClockTime() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    /**
     * idleLoop, pauseLoop, spinWait and emptyLoop each count from 0 to 9 with an empty body and
     * then return.
     */
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
    public void pauseLoop() {
        for(int i = 0; i < 10; i++);
    }
    public void spinWait() {
        for(int i = 0; i < 10; i++);
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void emptyLoop() {
        for(int i = 0; i < 10; i++);
    }
}
