/*
 * A plain class with no fields whose methods work independently: two return a new Date for the
 * moment of the call, two compare wall-clock readings and print one of three lines, two always
 * throw an unchecked exception wrapping a checked one, and a static method prints a single line
 * while ignoring its argument.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class ErrorDate {

	public void checkClockSkew() {
		// The second and third readings come from separate calls, so each test may see a different
		// time.
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Reached only when the wall clock is set back between readings.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * Static, so it can be called without an instance; the array is never read.
	 */
	public static void printBanner(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void raiseWrapped() {
		// The try block always throws, so control always reaches the catch, which ends the method
		// with a RuntimeException.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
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

	/**
	 * Returns a new Date on each call, carrying the current time in milliseconds.
	 */
	public Date createDate() {
		return new Date();
	}

}
