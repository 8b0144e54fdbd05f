/*
 * A plain class with no fields: four methods return a new Date for the current moment, two compare
 * wall-clock readings and print one of three lines, a static method prints one line while ignoring
 * its argument, and a loop counts to ten. Each method works on its own state alone.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class TimeDateUtil {

	/**
	 * The array is not read, so any argument, null included, prints the same line.
	 */
	public static void printBanner(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public void compareClockTicks() {
		// The less-than and equality tests each take a new reading, so they compare start with two
		// different times.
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
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	/**
	 * The Date is built fresh per call, holding the time at construction.
	 */
	public Date newDate() {
		Date date = new Date();
		return date;
	}

	public Date nowDate() {
		return new Date();
	}

	public Date createDate() {
		return new Date();
	}

	public void checkClockSkew() {
		// The first branch needs the clock to step backwards, for example after the system time is
		// reset; the last branch is taken once the third reading passes start.
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

}
