/*
 * Android activity that inflates one layout on creation and otherwise holds stateless helpers: two
 * methods that print one of three decoded lines by comparing a start reading with later clock
 * reads, one that always throws an unchecked exception wrapping a checked one, and four loops that
 * each count from 0 to 9 with an empty body.
 */
package com.dradetor.zhushou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockLoopActivity extends Activity {

	public void compareClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void throwAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {//rethrow
			throw new RuntimeException(e);
		}
	}
	public void reportClockDrift() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
	public void busyWait() {
		for (int cpuTicks = 0; 10 > cpuTicks; cpuTicks++) {
		}
	}
	public void spinWait() {
		for (int spinLockTime = 0; 10 > spinLockTime; spinLockTime++) {
		}
	}
	public void yieldBriefly() {
		for (int micro = 0; 10 > micro; micro++) {
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is chosen by its generated resource id, so renaming the layout file changes
		// this constant.
		setContentView(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_upzlzj9);
	}
}
