/*
 * A plain stateless class with two clock comparisons that each print one of three decoded
 * messages, two methods that always throw a RuntimeException around a checked Exception, two
 * getters returning a new Date, and a counting loop.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class ErrorClockTester {

    /**
     * The first test holds only if the clock moved backwards between reads, as after a system time
     * change, since currentTimeMillis follows wall-clock time.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // 模拟校验逻辑
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
             throw new Exception(StringDecoder.decode("", "")); 
        } catch (Exception e) {
             throw new RuntimeException(e); 
        }
    }

    public void checkClockStatus() {
        long start = System.currentTimeMillis();
        // 模拟校验逻辑
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * This never returns normally. The caller receives the wrapper, and the decoded message sits
     * on its cause.
     */
    public void rethrowAsRuntime() {
        try {
             throw new Exception(StringDecoder.decode("", "")); 
        } catch (Exception e) {
             throw new RuntimeException(e); 
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getSystemDate() {
        return new Date();
    }
    
}
