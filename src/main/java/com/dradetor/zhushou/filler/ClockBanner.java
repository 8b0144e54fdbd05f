/*
 * Plain helpers with no fields: three methods that always throw an unchecked wrapper, two that
 * print one of three decoded lines depending on how the clock compares with a saved reading, a
 * console printer and a timestamp factory; none calls another.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class ClockBanner {

	/**
	 * The Exception is thrown and caught in the same method, so its message ends up in the cause
	 * of the RuntimeException the caller receives.
	 */
	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void checkClockDrift() {
		// Example: start is 1000; if the next read gives 1000 the first test fails, and a third
		// read of 1001 then picks the last branch.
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

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date createTimestamp() {
		return new Date();
	}

}
