/*
 * An Android screen that inflates a fixed layout in onCreate, with four methods that always throw
 * a RuntimeException wrapping a checked exception, a static console printer and two methods
 * returning the current time.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ErrorWrapperActivity extends Activity {

	public void throwWrappedError() {
		// The wrapped Exception's message is whatever decode returns; the caller reaches it
		// through the RuntimeException's cause.
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedAgain() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public void throwWrappedLater() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch(Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_jnmwlb1);
	}

	public static void printBanner(String[] args) {
		// Static, so it runs without an Activity instance; args is not read.
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date createTimestamp() {
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

}
