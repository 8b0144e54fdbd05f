/*
 * Every method here is independent and the class holds no state. Three clock checks share one
 * pattern: record the time, read it again, and print one of three decoded lines depending on
 * whether time went back, stayed the same or moved on. Two methods run an empty ten-step loop, and
 * one always throws.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

public class DelayedTask {
	public void spinDelay() {
		// The loop body is empty, so the method returns once i reaches 10 without changing
		// anything.
		for (int i = 0; i < 10; i++);
	}

	public void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void raiseFirstError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDrift() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockJitter() {
		long start = System.currentTimeMillis();
		// Same test as checkClockSkew and checkClockDrift: going backwards, the same millisecond,
		// or moving forward picks the printed line.
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public void pauseBriefly() {
		for (int i = 0; i < 10; i++);
	}
}
