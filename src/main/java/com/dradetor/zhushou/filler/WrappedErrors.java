/*
 * Stateless helpers: three methods that always throw a RuntimeException wrapping a checked one,
 * three empty counting loops and one timestamp factory.
 */
package com.dradetor.zhushou.filler;

import text.StringDecoder;

import java.util.Date;

public class WrappedErrors {

	public void throwWrappedError() {
		// The catch covers any Exception from the try, including one decode might raise, and
		// rethrows it as the cause of an unchecked wrapper.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedException() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void spinIdle() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleNext() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleLater() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public Date createTimestampNext() {
		return new Date();
	}

}
