/*
 * Helpers with no fields. Two methods end in a RuntimeException wrapping a checked Exception, and
 * a clock-order check prints one of three decoded messages. One method returns a new Date for now,
 * and three run ten-step empty loops.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class Worker {

    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * timeValue holds the first reading, and the later reads decide which line is printed. A
     * reading in the same millisecond picks the middle line.
     */
    public void checkClock() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    public void raiseFailure() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    /**
     * idleLoop, pauseLoop and spinWait are identical. Each counts from 0 to 9 with an empty body
     * and returns with nothing changed.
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
}
