/*
 * Android activity that shows its layout when created and exposes standalone helpers: clock
 * comparisons that print a line, Date factories, a method that always throws, and empty loops.
 * onCreate calls none of them, and they share no state.
 */
package com.dradetor.zhushou.probe;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must run before setContentView, since Android fails the activity if
		// onCreate does not call through to it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_mfhrhrb43_activity_uuvqlc2);
	}

	public void checkClock() {
		// Each test takes a fresh clock read, and the wall clock can be set back, so the first
		// branch can run. With thenMillis 1000, reads of 1000 and then 1001 fall through to the
		// last branch.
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
			// The checked Exception is caught just below and rethrown as the cause of a
			// RuntimeException, so the method needs no throws clause and never returns normally.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	public Date currentDate() {
		return new Date();
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createDate() {
		return new Date();
	}

	public void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
