/*
 * An Android screen that inflates a fixed layout in onCreate; the rest are independent helpers:
 * two clock comparisons that print a decoded line, three empty counting loops and two methods
 * returning the current time.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockDriftActivity extends Activity {

	public void checkClockDrift() {
		// Only this first reading is kept; each comparison below takes a fresh one, so the equal
		// branch needs the third read to land in the same millisecond as this one.
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void checkClockDriftAgain() {
		long startMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_jfnvlh7);
	}

	public void spinIdle() {
		// The body is empty, so the loop just counts residual from 0 to 10 and returns with no
		// effect.
		for(int residual = 0; residual < 10; residual++) {
		}

	}

	public void spinIdleAgain() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleLater() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public Date createTimestamp() {
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

}
