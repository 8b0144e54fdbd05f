/*
 * Helpers with no fields. Three methods end in a RuntimeException wrapping a checked Exception.
 * The others are a clock comparison that prints one of three decoded messages, a static printer
 * that ignores its argument, a ten-step empty loop and a method returning a new Date.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class Runner {

    /**
     * throwWrapped, raiseFailure and raiseError behave the same way. Each call creates a new
     * Exception and wraps it, so none of them returns normally.
     */
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void raiseFailure() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void raiseError() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * For example, if the first two readings fall in the same millisecond, the middle message
     * prints. If the second reading lands one millisecond later, the last message prints.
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
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
