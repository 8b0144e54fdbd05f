/*
 * Three methods always throw an unchecked exception wrapping a checked one, three each return a
 * new Date for the moment of the call, and one runs an empty ten-step loop; none of them share
 * state.
 */
package com.dradetor.zhushou.jphqqk10;

import text.StringDecoder;

import java.util.Date;

public class TimeHelper {
	
	public void raiseFirstError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseSecondError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseThirdError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Date currentDate() {
		return new Date();
	}
	public Date startDate() {
		// startDate and endDate behave the same as currentDate. Neither stores a time, so each
		// value depends only on when the method is called.
		return new Date();
	}
	public Date endDate() {
		return new Date();
	}
	public void spinDelay() {
		for (int i = 0; i < 10; i++);
	}
}
