/*
 * A class of independent helpers: two identical clock comparisons, a static printer, a Date
 * factory, two identical empty loops, and a method that always throws a RuntimeException.
 * Instances hold no fields, so nothing is carried from one call to the next.
 */
package com.dradetor.zhushou.saqtwlb37;

import text.StringDecoder;

import java.util.Date;

public class DebugUtils {
    public void checkClock() {
        long startTime = System.currentTimeMillis();
        // Up to three clock readings are taken. Only when the second is not below startTime does
        // the equality test read the clock again.
        if (System.currentTimeMillis() < startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else 
            System.out.println(StringDecoder.decode("", ""));
    }
    public void compareClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == startTime) 
            System.out.println(StringDecoder.decode("", ""));
        else 
            System.out.println(StringDecoder.decode("", ""));
    }
    public static void printMessage(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    public void spinWait() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public void pauseLoop() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public void throwWrapped() {
        try {
            // Because the exception is thrown and caught within the method, control never reaches
            // its end, and any caller must expect a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
