/*
 * Independent helpers with no shared state: two clock comparisons that print a decoded line, two
 * methods that throw a wrapped exception, two that return a new Date and one empty loop.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class ClockErrors {

	public void checkClockDrift() {
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedError() {
		// The checked Exception is converted at once, so the method needs no throws clause and
		// callers get an unchecked exception with it as cause.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void checkClockDriftAgain() {
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedNext() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public Date createTimestamp() {
		// Each call builds a new Date set to the moment of the call.
		return new Date();
	}

	public void spinIdle() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public Date currentTimestamp() {
		return new Date();
	}

}
