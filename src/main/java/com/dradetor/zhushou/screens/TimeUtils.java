/*
 * Stateless utility with no-op delays, Date factories, a method that always throws and two static
 * printers that ignore their arguments.
 */
package com.dradetor.zhushou.screens;

import util.StringDecoder;

public class TimeUtils {

	// region Time Method Calls
	public void delayShort() {}

	/**
	 * Returns at once like delayShort; neither waits.
	 */
	public void delayLong() {}

	public java.util.Date createDate() {
		return new java.util.Date();
	}

	public java.util.Date createTimestamp() {
		return new java.util.Date();
	}
	// endregion

	// region Exception Handling
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// Wrapping keeps the checked exception as the cause while freeing callers from a
			// throws clause.
			throw new RuntimeException(e);
		}
	}
	// endregion

	// region Console Output
	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	// endregion
}
