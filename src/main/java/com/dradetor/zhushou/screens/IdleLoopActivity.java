/*
 * Activity that sets one layout in onCreate and holds stateless helpers: one prints a decoded
 * message chosen by comparing two clock reads, and five wait methods each run the same ten empty
 * iterations, so their names do not change how long they take.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import util.StringDecoder;

public class IdleLoopActivity extends Activity {

	// region Clock Methods
	public void printClockComparison() {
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

	public static void main(String[] args) {
		// Android starts activities through onCreate, not main; this entry point ignores args and
		// prints one decoded line.
		System.out.println(StringDecoder.decode("", ""));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_tyqgcd3);
	}

	// region Time Related Methods
	public void waitShort() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public void waitMedium() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public void waitLong() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public void waitExtra() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}

	public void waitIdle() {
		for (int i = 0; i < 10; i++) {
			// do nothing
		}
	}
	// endregion
}
