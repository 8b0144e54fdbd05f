/*
 * Holds helpers that share no state. They wrap a checked exception in an unchecked one, classify
 * how the wall clock moved between readings, run a short empty loop, or return the current time.
 */
package com.dradetor.zhushou.timing3;

import text.StringDecoder;

import java.util.Date;

public class ClockProbeBeta {

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void checkClockOrder() {
		// Each condition below takes a fresh reading, so the tests compare against different later
		// times: with _time0 = 1000, a first re-read of 1000 fails the less-than test, and a
		// second re-read of 1001 then fails the equality test too, printing the last message.
		long _time0 = System.currentTimeMillis();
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

	public void checkClockDrift() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockStability() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public void spinDelay() {
        for (int _unusedIndex = 0; _unusedIndex < 10; _unusedIndex++) {
        }
    }
    public Date todayDate() {
        return new Date();
    }
}
