/*
 * Plain helper with no fields: three methods read the clock twice and print a decoded message for
 * backward, same-millisecond or forward time, two static printers ignore their arguments, one
 * method always throws and one spins through an empty loop.
 */
package com.dradetor.zhushou.screens;

import util.StringDecoder;

public class DiagnosticsHelper {

	// region Time Difference Detection
	public void checkTickOrder() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			// Reached when neither test matched, usually because at least a millisecond passed
			// between reads.
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockRate() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkTimeOffset() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	// endregion

	// region Helper Methods
	public static void printTitle(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printSubtitle(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// The checked exception is wrapped so callers need not catch or declare it; getCause
			// returns the original.
			throw new RuntimeException(e);
		}
	}

	public void waitIdle() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}
	// endregion
}
