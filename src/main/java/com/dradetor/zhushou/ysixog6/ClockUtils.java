/*
 * A plain stateless class holding a method that always throws an unchecked exception, two static
 * printers of a decoded message that do not read args, two getters returning a new Date, and
 * counting loops.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class ClockUtils {

    public void throwWrapped() {
        try {
             throw new Exception(StringDecoder.decode("", "")); 
        } catch (Exception e) {
             throw new RuntimeException(e); 
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * The empty loop runs ten times, with i going from 0 to 9.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
