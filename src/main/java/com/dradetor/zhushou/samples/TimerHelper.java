/*
 * Helpers with no fields. They are a clock comparison that prints one of three decoded messages
 * and a method that throws a wrapped exception. There are also a static printer, two methods
 * returning a new Date for now, and two ten-step empty loops.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class TimerHelper {

    /**
     * Each test reads the clock anew against timeValue. The branch taken depends on how much time
     * passed between the first read and that test.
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
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
    /**
     * Like currentDate, newDate returns a new Date for the moment of the call.
     */
    public java.util.Date newDate() {
        return new java.util.Date();
    }
    public void pauseLoop() {
        for(int i = 0; i < 10; i++);
    }
}
