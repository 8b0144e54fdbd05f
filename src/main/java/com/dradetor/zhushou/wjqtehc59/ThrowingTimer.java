/*
 * A plain class whose methods share no fields: two ten-step counting loops, a factory for the
 * current Date, two clock comparisons that print one of three lines, and two methods that always
 * end in a RuntimeException. The methods do not call each other, so they can run in any order.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class ThrowingTimer {

	public void spinWait() {
		// The loop counts n from 0 to 10 and discards it, so it only takes time.
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinDelay() {
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public void compareClockTicks() {
		// Three separate clock reads are made, one for start and one in each condition, so the
		// result reflects two later moments.
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// This line is printed only if the system clock went backwards between the first and
			// second reads.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseWrapped() {
		// The throw lands in the catch just below, so the method never completes normally.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedError() {
		// Wrapping the checked Exception in a RuntimeException lets callers skip a throws clause
		// while still reaching the inner exception through getCause().
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockSkew() {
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
