/*
 * Stateless helper whose three throw methods each end in a RuntimeException carrying a checked
 * Exception as its cause. It also compares clock reads, builds Dates and spins an empty loop.
 */
package com.dradetor.zhushou.probe;

import text.StringDecoder;

import java.util.Date;

public class ProbeHelper {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwInner() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwNested() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void compareClock() {
		// Up to three clock reads happen: this baseline, one for the less-than test and, only when
		// that test fails, one for the equality test.
		long thenMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public Date createDate() {
		return new Date();
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
