/*
 * A plain class, not an activity, holding three clock-comparison printers, two exception wrappers,
 * a banner printer and a Date getter. Nothing is stored between calls. Only printBanner is static,
 * so the rest need an instance.
 */
package com.dradetor.zhushou.tkrebob40;

import text.StringDecoder;

import java.util.Date;

public class MixedTasks {

	public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void checkClock() {
		long time = System.currentTimeMillis();
		
		// The clock is read again for this test and once more for the next one. For example, with
		// time at 500, reads of 500 and then 501 fall to the else branch. This branch needs the
		// clock set back.
		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// The caught Exception is wrapped unchecked, so the method never returns normally and
			// declares no throws clause.
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate() {
		return new Date();
	}

	public void checkClockAgain() {
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockLast() {
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
}
