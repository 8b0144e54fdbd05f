/*
 * Four clock comparisons with the same body, a Date getter and two ten-pass empty loops; the class
 * has no fields, so no call depends on an earlier one.
 */
package com.dradetor.zhushou.isblnu20;

import text.StringDecoder;

import java.util.Date;

public class TimingProbe {
    public void compareClockUp() {
        // now is the baseline, and the tests below compare it with two later reads rather than
        // with each other.
        long now = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, which may be set back, so this branch
        // can be taken.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockDown() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockAside() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockBridge() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Creates a new Date on each call, holding the time in milliseconds at the moment of the call.
     */
    public Date getDateLast() {
        return new Date();
    }

    public void countLoopAlpha() {
        // Ten iterations with nothing in the body, so the method returns without changing any
        // state.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countLoopBeta() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
