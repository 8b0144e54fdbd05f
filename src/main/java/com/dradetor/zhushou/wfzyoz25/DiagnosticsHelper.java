/*
 * Stateless helper whose methods do not depend on one another. One always throws an unchecked
 * exception, one prints a message chosen by comparing clock readings, one static printer ignores
 * its arguments, two getters return the time of their call and two loops do nothing.
 */
package com.dradetor.zhushou.wfzyoz25;

import text.StringDecoder;

import java.util.Date;

public class DiagnosticsHelper {
	
	public void failWithWrapped() {
		try {
			// Rethrown below as a RuntimeException carrying this exception as its cause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long t1 = System.currentTimeMillis();
		// True only after a backward clock step between reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {}
	}

	public Date getStartDate() {
		// getStartDate and getEndDate each build their own Date, so the end may equal or follow
		// the start by the time between calls.
		return new Date();
	}

	public Date getEndDate() {
		return new Date();
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {}
	}
}
