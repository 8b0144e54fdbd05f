/*
 * Stateless helper with clock-comparison printers, a static one-line printer, two Date factories
 * that both capture the current time, and two ten-step empty loops.
 */
package com.dradetor.zhushou.demo;

import text.StringDecoder;

import java.util.Date;

public class DateProbe {
	public void compareClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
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
	public static void printNotice(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public Date getCurrentDate(){
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
	public Date getStartDate(){
		// Same as getCurrentDate: each call reads the clock anew, so two calls made a millisecond
		// apart return Dates differing by 1, and the result is not fixed at any earlier start
		// point.
		long startTimeMillis = System.currentTimeMillis();
		Date startDate = new Date(startTimeMillis);
		return startDate;
	}
	public void busyWait() {
		for (int cpuTicks = 0; 10 > cpuTicks; cpuTicks++) {
		}
	}
}
