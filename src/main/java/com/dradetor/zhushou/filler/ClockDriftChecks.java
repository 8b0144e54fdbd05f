/*
 * Field-free helpers, mostly three copies of a clock check that prints one of three decoded lines,
 * plus a method that always throws, a timestamp factory and two empty counting loops; each call
 * stands alone.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class ClockDriftChecks {

	public void checkClockDrift() {
		// The branches test later reads against this one: a read below it prints the first line, a
		// read equal to it the second, otherwise the third.
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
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

	public void throwWrappedError() {
		// Any Exception raised in the try, including one from decode, is caught and wrapped, so
		// callers only see a RuntimeException.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void checkClockDriftNext() {
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date createTimestamp() {
		return new Date();
	}

	public void spinIdle() {
		for(int residual = 0; residual < 10; residual++) {
		}

	}

	public void spinIdleAgain() {
		for(int i = 0; i < 10; i++) {
		}

	}

}
