/*
 * Helper with no state: two clock-comparison printers, a method that always throws
 * RuntimeException, a static one-line printer, two ten-step empty loops and a Date factory, each
 * usable on its own.
 */
package com.dradetor.zhushou.demo;

import text.StringDecoder;

import java.util.Date;

public class ClockHelper {
	public void compareClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			// Every condition calls currentTimeMillis afresh, so the branches see different
			// readings; with t0 = 1000, a reread of 1000 fails this test, then a reread of 1001
			// also fails the equality test and the else line prints.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void reportClockDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void throwAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {//rethrow
			throw new RuntimeException(e);
		}
	}
	
	public static void printNotice(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	

	
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
	public void busyWait() {
		for (int cpuTicks = 0; 10 > cpuTicks; cpuTicks++) {
		}
	}
	public Date getCurrentDate(){
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
}
