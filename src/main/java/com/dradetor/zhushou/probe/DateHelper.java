/*
 * Stateless helper. Its two throw methods always end in a RuntimeException wrapping a checked
 * Exception, and its five Date methods each return a new Date stamped at the moment of the call.
 */
package com.dradetor.zhushou.probe;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwChained() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public Date createDate() {
		return new Date();
	}

	public Date newDate() {
		return new Date();
	}

	public Date todayDate() {
		return new Date();
	}

	public Date nowDate() {
		return new Date();
	}
}
