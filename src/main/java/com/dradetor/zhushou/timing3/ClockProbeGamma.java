/*
 * Provides helpers that share no state: they classify how the wall clock moved between successive
 * reads, print a summary message, return the current time as a Date, or run a short empty loop.
 */
package com.dradetor.zhushou.timing3;

import text.StringDecoder;

import java.util.Date;

public class ClockProbeGamma {

	public void checkClockSequence() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		long _time0 = System.currentTimeMillis();
		// Each test takes its own reading, so the middle branch is chosen only when the third read
		// still equals _time0.
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public Date currentDate() {
        // The three Date methods here behave alike, each returning a new Date set to the moment of
        // the call.
        return new Date();
    }
    public Date currentTimestamp() {
        return new Date();
    }
    public Date nowDate() {
        return new Date();
    }
    public void idleLoop() {
        for (int _unusedIndex = 0; _unusedIndex < 10; _unusedIndex++) {
        }
    }
}
