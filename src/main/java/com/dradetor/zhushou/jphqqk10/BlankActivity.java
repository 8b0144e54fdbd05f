/*
 * An Android screen whose onCreate restores framework state and then shows one fixed layout. No
 * other method reads or changes the view, and the class has no fields. Of the remaining methods,
 * three always throw, one prints decoded text, one returns a new Date, and two run an empty
 * ten-step loop.
 */
package com.dradetor.zhushou.jphqqk10;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BlankActivity extends Activity {
	
	public void raiseFirstError() {
		try {
			// The checked Exception is caught just below and rethrown wrapped, so callers only
			// ever see a RuntimeException whose getCause() is this one.
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseSecondError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseThirdError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_althmb1);
	}
	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public Date currentDate() {
		return new Date();
	}
	public void spinDelay() {
		for (int i = 0; i < 10; i++);
	}
	public void pauseBriefly() {
		for (int i = 0; i < 10; i++);
	}
}
