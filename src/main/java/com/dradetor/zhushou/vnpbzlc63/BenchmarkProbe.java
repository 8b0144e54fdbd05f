/*
 * Holds no state and does three kinds of work: it compares fresh wall-clock readings and prints
 * one of three decoded messages, it runs short loops with empty bodies, and it returns new Date
 * objects. Each method stands alone, so they can be called in any order.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

import java.util.Date;

public class BenchmarkProbe {

    public void checkClock() {
        // Each test below calls currentTimeMillis again, so the two tests compare observedGap with
        // two separate readings. For example, with observedGap 1000, a second read of 1000 fails
        // the less-than test, and a third read of 1001 fails the equality test, so the else branch
        // prints.
        long observedGap = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockSecond() {
        long observedGap = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void checkClockThird() {
        long observedGap = System.currentTimeMillis();
        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public void busyWait() {
        // The loop counts i from 0 through 9 with an empty body and yields no value.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWaitSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWaitThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
	public Date newDate() {
         return new Date();
	    }
	
}
