/*
 * Android activity that sets its layout on creation and offers helpers that compare successive
 * wall-clock reads and print one of three lines, plus a static printer, empty loops and a Date
 * factory. None of them is called from onCreate, and they keep no state.
 */
package com.dradetor.zhushou.probe;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockDriftActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_mfhrhrb43_activity_vzhmua0);
	}

	public void checkClockDrift() {
		// thenMillis is the baseline, and each condition reads the clock again. So a baseline of
		// 1000 followed by reads of 1000 and 1001 reaches the else branch rather than the equality
		// branch.
		long thenMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == thenMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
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

	public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date currentDate() {
		// Returns a new Date for the moment of the call, so each call yields a separate object.
		return new Date();
	}
}
