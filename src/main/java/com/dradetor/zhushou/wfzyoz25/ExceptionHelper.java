/*
 * Stateless helper whose four failure methods all throw a checked exception and rethrow it
 * unchecked, so each call ends abnormally. Two clock methods print one of three messages after
 * comparing repeated readings, and a static printer ignores its arguments. No method relies on
 * another having run first.
 */
package com.dradetor.zhushou.wfzyoz25;

import text.StringDecoder;

public class ExceptionHelper {
	
	public void failWithChecked() {
		try {
			// The catch below wraps this at once; a caller sees only a RuntimeException whose
			// getCause() returns this exception.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithRuntime() {
		try {
			// Identical behaviour to failWithChecked despite the name: the exception thrown out is
			// still a wrapped RuntimeException.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long t1 = System.currentTimeMillis();
		// Backward clock steps are the only way this branch runs; equal readings go to the next
		// test, which reads the clock once more.
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockTicks() {
		// Same three-way comparison as compareClockTicks.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void failWithNested() {
		try {
			// Wrapped only once, so the cause chain has a single level.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printLog(String[] args) {
		// args is ignored; any array, including null, gives the same output.
		System.out.println(StringDecoder.decode("", ""));
	}
}
