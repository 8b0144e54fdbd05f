/*
 * Activity that sets one layout in onCreate and carries stateless helpers: a two-read clock
 * comparison with three printed outcomes, two static printers, two methods that always throw
 * RuntimeException around a checked cause, and two identical ten-pass empty loops.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import util.StringDecoder;

public class ErrorWrapActivity extends Activity {

	// region Clock State Check
	public void checkClockState() {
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

	public static void printTop(String[] args) {
		// args is never read.
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printBottom(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before other setup; without it the framework throws.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_yaegxg6);
	}

	// region Exception Handling
	public void throwAndWrap() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			// Same wrapping as throwAndWrap; callers see RuntimeException with the checked
			// exception as its cause.
			throw new RuntimeException(e);
		}
	}
	// endregion

	// region Time Utilities
	public void waitLong() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public void waitShort() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}
	// endregion
}
