/*
 * Prints decoded status lines to standard output: compareClock picks one of three lines from two
 * clock readings, and the five static print methods print one line apiece. No state is shared, so
 * the methods can be called in any order.
 */
package com.dradetor.zhushou.demo;

import text.StringDecoder;

public class ArgsHelper {
	public void compareClock() {
		long t0 = System.currentTimeMillis();
		// Rereads the clock; this holds only if the wall clock was set back after t0 was taken.
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	public static void printNotice(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public static void printWarning(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public static void printError(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public static void printInfo(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public static void printDebug(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
}
