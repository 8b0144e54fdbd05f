/*
 * An Activity that inflates its layout on creation. Its helpers are three Date factories that each
 * return a new current-time Date and three methods that throw a RuntimeException wrapping a
 * checked Exception, plus a ten-step loop. The helpers hold no state and do not depend on one
 * another.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout can only be attached after super.onCreate has set up the window.
		setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_chmugj9);
	}

	public Date currentDate() {
		return new Date();
	}

	/**
	 * The method always throws: the inner Exception is caught immediately and passed on as the
	 * cause of an unchecked exception.
	 */
	public void failWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date newDate() {
		// Each call builds its own Date, so callers may change it without affecting other callers.
		Date date = new Date();
		return date;
	}

	public Date createDate() {
		return new Date();
	}

	public void throwWrappedError() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	public void raiseWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinDelay() {
		final int limit = 10;
		int n = 0;
		// The loop stops when n reaches 10, after ten passes.
		while (n < limit) {
			n++;
		}
	}
}
