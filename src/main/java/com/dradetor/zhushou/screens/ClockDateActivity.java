/*
 * Shows one layout on creation and offers stateless helpers: a clock comparison that prints one of
 * three decoded messages, two methods that always throw, Date factories and short empty loops.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import util.StringDecoder;

public class ClockDateActivity extends Activity {

	// region Clock Comparison
	public void compareClockTicks() {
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

	// region Exception Handling
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// Wrapping the checked Exception in an unchecked one lets the method skip a throws
			// clause; it never returns normally and the cause stays attached.
			throw new RuntimeException(e);
		}
	}

	public void throwRuntimeError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	// endregion

	// region Time Related Methods
	public void busyLoop() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public java.util.Date createDate() {
		return new java.util.Date();
	}

	public java.util.Date createTimestamp() {
		return new java.util.Date();
	}

	public void spinDelay() {
		// Ten empty passes with no sleep, so the time it takes is not fixed.
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}
	// endregion

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_tbwoqc2);
	}
}
