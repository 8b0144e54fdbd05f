/*
 * Three clock checks share one pattern: save the current time, read it again, and print a decoded
 * line for backwards, unchanged or advanced time. Three more methods each run an empty ten-step
 * loop, and currentDate returns a new Date. The class has no fields.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

import java.util.Date;

public class TimeMonitor {
	public void checkClockSkew() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		long start = System.currentTimeMillis();

		// The middle test takes a further reading, so a clock that ticks between tests falls to
		// the last branch. For example, with start at 1000, a first read of 1000 fails the
		// less-than test, and a second read of 1001 then fails the equality test.
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockJitter() {
		long start = System.currentTimeMillis();
		// Same three-way test as above, with the first two branches written on their condition
		// lines.
		if (System.currentTimeMillis() < start) {System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void spinDelay() {
		for (int i = 0; i < 10; i++);
	}
	public void pauseBriefly() {
		for (int i = 0; i < 10; i++);
	}
	public void idleCycle() {
		for (int i = 0; i < 10; i++);
	}
	public Date currentDate() {
		return new Date();
	}
}
