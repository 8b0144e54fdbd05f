/*
 * Stateless helper with four methods that always end in a RuntimeException wrapping a checked
 * exception, two that print one of three messages after comparing repeated clock readings, and two
 * loops that do nothing. No fields are shared, so call order does not matter.
 */
package com.dradetor.zhushou.wfzyoz25;

import text.StringDecoder;

public class FailureHelper {
	
	public void failWithWrapped() {
		try {
			// Caught at once below and rethrown unchecked, so the method never returns normally.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClockTicks() {
		long t1 = System.currentTimeMillis();
		// Only a wall clock set back between reads makes this true.
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockTicks() {
		// Same comparison as compareClockTicks; each condition reads the clock anew.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void failWithRuntime() {
		try {
			// Same path as failWithWrapped: checked exception, then a wrapping RuntimeException.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void failWithChecked() {
		try {
			// Same path again; the name does not change what reaches the caller.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void idleLoop() {
		// Ten empty iterations with no effect.
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseLoop() {
		for (int i = 0; i < 10; i++) {}
	}
}
