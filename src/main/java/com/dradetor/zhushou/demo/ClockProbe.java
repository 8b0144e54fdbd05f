/*
 * Class whose main entry prints one decoded line; the instance methods compare two clock reads,
 * always throw, build a Date of the current time or run fixed ten-iteration loops, and none of
 * them touch shared state.
 */
package com.dradetor.zhushou.demo;

import text.StringDecoder;

import java.util.Date;

public class ClockProbe {
	public void throwAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {//rethrow
			throw new RuntimeException(e);
		}
	}
	
	public void printTimeComparison() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public static void main(final String args[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public Date getCurrentDate(){
		// Date stores the epoch milliseconds directly, so the result carries no time zone; a zone
		// applies only when it is formatted.
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
	public void busyWait() {
		for (int cpuTicks = 0; 10 > cpuTicks; cpuTicks++) {
		}
	}
	public void idleLoop() {
		for (int idleTime = 0; 10 > idleTime; idleTime++) {
		}
	}
}
