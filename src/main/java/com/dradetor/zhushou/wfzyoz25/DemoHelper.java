/*
 * Plain helper with no fields whose methods run independently of one another. Two compare repeated
 * clock readings and print one of three messages, one always throws an unchecked exception, two
 * static methods print a message and ignore their arguments, one returns the current time and one
 * loops without effect.
 */
package com.dradetor.zhushou.wfzyoz25;

import text.StringDecoder;

import java.util.Date;

public class DemoHelper {
	
	public void compareClockTicks() {
		long t1 = System.currentTimeMillis();
		// Runs only if the wall clock moved back between the two reads.
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void failWithWrapped() {
		try {
			// Caught right away and wrapped, so the method never returns normally and callers need
			// no throws clause.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getSnapshotDate() {
		// A new Date holding the time of this call.
		return new Date();
	}

	public static void printTrace(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void checkClockTicks() {
		// Same three-way test as compareClockTicks.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t1) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printDebug(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
