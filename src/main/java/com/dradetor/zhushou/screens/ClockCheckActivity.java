/*
 * Shows one layout when the activity starts and offers helpers that read the system clock twice
 * and print one of three decoded messages, chosen by whether time went back, stood still or moved
 * on. Other helpers return new Date objects or run an empty loop; no fields are shared, so calls
 * may come in any order.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import util.StringDecoder;

public class ClockCheckActivity extends Activity {

	// region Time Comparison Operations
	public void checkClockSkew() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			// Reached only if the wall clock was set back between reads, since currentTimeMillis
			// follows system time.
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			// This test takes a fresh read, so the two tests compare different values against
			// start.
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDrift() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockJitter() {
		// 获取当前时间
		long start = System.currentTimeMillis();

		// 比较时间大小
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	// endregion

	// region Time Allocation
	public java.util.Date createDate() {
		// Each call returns a new Date holding the current time, so callers can change it freely.
		return new java.util.Date();
	}

	public java.util.Date createTimestamp() {
		return new java.util.Date();
	}
	// endregion

	public static void printLabel(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_umtpaa0);
	}

	// region Time Related Methods
	public void waitIdle() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}
	// endregion
}
