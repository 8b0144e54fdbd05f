/*
 * An activity that shows one layout when created, plus helpers that compare clock readings and
 * print decoded text, spin through short empty loops, and return the current time as a Date. The
 * helpers keep no shared state, so they can be called in any order, and onCreate calls none of
 * them.
 */
package com.dradetor.zhushou.tkrebob40;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockCheckActivity extends Activity {

	public void checkClock() {
        // set clock timestamp
		long time = System.currentTimeMillis();

		// Each test reads the clock again. For example, with time at 1000, a second read of 1000
		// skips this branch and a third read of 1001 lands in the else branch. This branch runs
		// only if the wall clock was set back between reads, since currentTimeMillis is not
		// monotonic.
		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void checkClockAgain() {
        // set clock timestamp
		long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public void pauseOne() {
		for (int i = 0; i < 10; i++);
	}
	
	public void pauseTwo() {
		for (int i = 0; i < 10; i++);
	}

	public Date getStartDate() {
		// Each call builds a new Date holding the moment of that call, so getStartDate and
		// getEndDate give separate snapshots.
		return new Date();
	}

	public void pauseThree() {
		for (int i = 0; i < 10; i++);
	}

	public Date getEndDate() {
		return new Date();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_pftudh7);
	}

}
