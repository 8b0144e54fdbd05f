/*
 * Stateless helpers, three of which always end in a RuntimeException wrapping a checked one; the
 * others print decoded lines, compare clock readings or run empty loops, and none depends on
 * another.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

public class ErrorBanner {

	public void throwWrappedError() {
		// Throwing and catching inside one method turns a checked exception into an unchecked one,
		// so the method never returns.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void checkClockDrift() {
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinIdle() {
		// Empty body: ten iterations, no result.
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleAgain() {
		for(int i = 0; i < 10; i++) {
		}

	}

}
