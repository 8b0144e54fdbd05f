/*
 * An Android screen that inflates one fixed layout in onCreate, plus standalone helpers that share
 * no fields, so their calls need no order.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {

	/**
	 * Never returns normally: the checked Exception carrying the decoded message is caught at once
	 * and rethrown as the cause of a RuntimeException.
	 */
	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first; without it the framework throws when the activity
		// starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_hvhwwd3);
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void checkClockDrift() {
		long startMillis = System.currentTimeMillis();
		// The clock is read again here and, if this test fails, a third time below, so the reads
		// can differ.
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinIdle() {
		for(int residual = 0; residual < 10; residual++) {
		}

	}

	public Date createTimestamp() {
		return new Date();
	}

	public void spinIdleAgain() {
		for(int i = 0; i < 10; i++) {
		}

	}

}
