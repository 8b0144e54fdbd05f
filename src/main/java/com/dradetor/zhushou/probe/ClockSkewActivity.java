/*
 * Android activity that sets its layout when created and holds standalone helpers: two clock
 * comparisons that print one of three lines, two methods that always end in a RuntimeException, a
 * Date factory and empty loops, with no shared state.
 */
package com.dradetor.zhushou.probe;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockSkewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_mfhrhrb43_activity_sxciei8);
	}

	public void compareClock() {
		long thenMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockSkew() {
		long thenMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void throwWrapped() {
		try {
			// The block right below catches this Exception and rethrows it wrapped, so callers see
			// a RuntimeException whose getCause() is this Exception.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void rethrowAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinIdle() {
		// Runs ten empty iterations and returns, changing nothing callers can observe.
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
