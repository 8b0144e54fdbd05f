/*
 * Stateless helper with a clock comparison that prints one of three lines, a method that always
 * throws unchecked, two static printers, empty loops and a Date factory.
 */
package com.dradetor.zhushou.probe;

import text.StringDecoder;

import java.util.Date;

public class ProbeUtils {

	public void compareClock() {
		long thenMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwUnchecked() {
		try {
			// The catch immediately below rethrows this inside a RuntimeException, so the method
			// never returns normally.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printLabel(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date currentDate() {
		return new Date();
	}
}
