/*
 * An Activity that inflates one layout when created and also carries standalone helpers: static
 * printers that each write one line to standard output, a clock comparison, a short counting loop
 * and a method that throws. No fields exist, so the helpers share no state, can run in any order,
 * and do not need onCreate to have run first.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class BannerActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate has to run before setContentView, because the platform sets up the
		// Activity's window there; skipping it makes the framework throw.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_ahknmc2);
	}

	/**
	 * The array parameter is never read, so null, empty and filled arrays all print the same line.
	 */
	public static void printBanner(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printStatus(String[] s) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void checkClockSkew() {
		final long start = System.currentTimeMillis();
		// Each condition reads the clock again, so the less-than test uses a second reading and
		// the equality test uses a third one.
		if (System.currentTimeMillis() < start) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void spinDelay() {
		// The loop body only increments, so it runs exactly ten times, leaves n at 10 and has no
		// visible effect.
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

	public void throwWrappedError() {
		// A checked Exception is thrown and caught here and rethrown unchecked, so callers need no
		// throws clause; the original is available from getCause().
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinWait() {
		final int limit = 10;
		int n = 0;
		while (n < limit) {
			n++;
		}
	}

}
