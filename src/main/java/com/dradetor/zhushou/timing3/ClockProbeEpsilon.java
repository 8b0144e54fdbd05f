/*
 * Provides helpers that share no state; they print decoded messages, wrap a checked exception in
 * an unchecked one, or return the current time as a new Date.
 */
package com.dradetor.zhushou.timing3;

import text.StringDecoder;

import java.util.Date;

public class ClockProbeEpsilon {

	public void checkClockStability() {
		long _time0 = System.currentTimeMillis();
		// Reached only when the wall clock moves backwards between reads, such as after a time
		// adjustment, since currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockOrder() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public Date nowDate() {
        // Each call returns a new Date holding the moment of the call, to the millisecond.
        return new Date();
    }
}
