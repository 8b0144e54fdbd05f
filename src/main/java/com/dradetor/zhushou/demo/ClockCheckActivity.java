/*
 * Android activity that shows one layout and carries helpers: three methods that compare two clock
 * readings and print one of three decoded lines, a method that always throws an unchecked
 * exception, two fixed ten-step loops and a Date factory. No fields are shared, so only onCreate's
 * ordering matters, and the platform drives it.
 */
package com.dradetor.zhushou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

	
	
	

	public void throwAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {//rethrow
			// Wrapping the checked exception lets callers invoke this without a throws clause; the
			// original stays reachable through getCause.
			throw new RuntimeException(e);
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to run before setContentView; skipping it makes the
		// platform throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_sovnyd3);
	}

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
	
	public void checkClock() {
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
	public Date getCurrentDate(){
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
}
