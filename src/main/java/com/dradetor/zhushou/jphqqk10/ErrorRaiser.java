/*
 * The class keeps no state. Three methods always end in an unchecked exception wrapping a checked
 * one, and one compares clock readings to print one of three decoded lines. Two static methods
 * print a decoded line to standard output, and one loops emptily.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

public class ErrorRaiser {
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
			// The caught Exception becomes the cause of the RuntimeException, so its decoded
			// message stays reachable through getCause().
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void raiseSecondError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void raiseThirdError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public void spinDelay() {
		for (int i = 0; i < 10; i++);
	}
}
