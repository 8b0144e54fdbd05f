/*
 * Holds four wall-clock checks with the same body, two static printers that ignore their argument,
 * and a method returning the current time. The checks share no state and can run in any order.
 */
package com.dradetor.zhushou.timing3;

import text.StringDecoder;

import java.util.Date;

public class ClockProbeZeta {

	public void checkClockOrder() {
		// Milliseconds since the epoch. The tests below compare this base against fresh readings
		// rather than a stored second value.
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockJitter() {
		long _time0 = System.currentTimeMillis();
		// Runs only if the clock steps backwards between the two reads, because successive reads
		// otherwise never decrease.
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDelta() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

    public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    /**
     * Returns a new mutable Date for the current instant, so callers may change it without
     * affecting later calls.
     */
    public Date currentInstant() {
        return new Date();
    }
}
