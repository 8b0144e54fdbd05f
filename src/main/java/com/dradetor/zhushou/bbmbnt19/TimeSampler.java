/*
 * Reads the system clock in two ways and keeps no fields. The two check methods print one of three
 * messages based on successive currentTimeMillis reads, and getStartDate and getEndDate each
 * return a new Date.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class TimeSampler {
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // Reachable only if the system clock steps back between the two reads, for example
        // before=700 and after=690.
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public void checkClockSkew() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getStartDate() {
        return new Date();
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public Date getEndDate() {
        return new Date();
    }
}
