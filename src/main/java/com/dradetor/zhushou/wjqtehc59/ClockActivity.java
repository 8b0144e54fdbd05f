/*
 * An Activity that inflates its layout in onCreate and offers helpers that need no other state:
 * two factories for the current Date, two clock comparisons that print one of three lines, two
 * ten-step counting loops and a method that always ends in a RuntimeException. The helpers share
 * no fields, so their call order does not matter.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {

	/**
	 * A new Date is built on each call, holding the time at construction, so two calls give
	 * separate objects with possibly different times.
	 */
	public Date createDate() {
		return new Date();
	}

	public void compareClockTicks() {
		final long start = System.currentTimeMillis();
		// The clock is read once for start and again inside each condition, so the two tests do
		// not look at the same value.
		if (System.currentTimeMillis() < start) {
			// This branch runs only if the wall clock moved backwards between readings, for
			// example after a system time change, because currentTimeMillis is not monotonic.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_fofekd3);
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinDelay() {
		final int limit = 10;
		int n = 0;
		// The count goes from 0 to 10 and is then thrown away, so the only cost is the loop
		// itself.
		while (n < limit) {
			n++;
		}
	}

	public void spinWait() {
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public void checkClockSkew() {
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrappedError() {
		// The method never returns normally: the checked Exception is caught at once and wrapped,
		// so callers see only a RuntimeException whose cause carries the message.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
