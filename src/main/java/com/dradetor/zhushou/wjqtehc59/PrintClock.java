/*
 * A plain class with no fields and no Android dependency. Two static methods each print one line
 * and ignore their array argument, two instance methods compare wall-clock readings and print one
 * of three lines, two loops count to ten without any effect, and one method returns the current
 * Date. Nothing is stored, so each call stands alone.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class PrintClock {

	/**
	 * Static and argument-free in effect: the array may be null or empty with the same result.
	 */
	public static void printBanner(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void checkClockSkew() {
		// The first reading is kept in start; the two tests below each take their own fresh
		// reading.
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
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

	public void spinDelay() {
		// A fixed count of ten, so the loop always ends after ten passes.
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public void spinWait() {
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public Date currentDate() {
		return new Date();
	}
}
