/*
 * Holds two clock-comparison checks, three methods that each build a Date for the current time, an
 * exception-wrapping helper and an empty counting loop; none of them read or write shared state.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

import java.util.Date;

public class TimeChecker {

    public void checkClockSecond() {
        long startTime = System.currentTimeMillis();
        // Up to three reads happen here: the start, one for this test and one for the equality
        // test. If the second read equals the start but the third has ticked on, control reaches
        // the final branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i=0; i<10; i++) {}
    }

}
