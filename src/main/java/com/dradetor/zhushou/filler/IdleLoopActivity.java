/*
 * An Android screen that inflates a fixed layout in onCreate; alongside it sit a throwing helper,
 * a clock comparison, two timestamp factories and three empty counting loops, all independent of
 * each other.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleLoopActivity extends Activity {

	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_afotki8);
	}

	public void checkClockDrift() {
		long startMillis = System.currentTimeMillis();
		// Compares a fresh read with the saved start; only when it is not smaller does the next
		// test read the clock again.
		if(System.currentTimeMillis() < startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis() == startMillis) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public Date createTimestamp() {
		// Returns a new object per call, so two results can be compared or changed separately.
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public void spinIdle() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleNext() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleLater() {
		for(int residual = 0; residual < 10; residual++) {
		}

	}

}
