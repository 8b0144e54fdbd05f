/*
 * Holds the same clock comparisons found in the sibling classes, one static printer, an empty loop
 * and three Date factories. currentDate, currentTime and currentStamp have identical bodies. No
 * fields exist, so the methods are independent of each other.
 */
package com.dradetor.zhushou.saqtwlb37;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {

    public void spinWait() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public void checkClock() {
        long startTime = System.currentTimeMillis();
        // When two readings fall in the same millisecond, for example 2000 and 2000, the "=="
        // branch prints the middle message.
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

    public Date currentTime() {
        // new Date() records the current time in milliseconds since the epoch, and each call
        // returns a separate mutable object.
        Date today = new Date();
        return today;
    }
    public Date currentStamp() {
        Date today = new Date();
        return today;
    }
}
