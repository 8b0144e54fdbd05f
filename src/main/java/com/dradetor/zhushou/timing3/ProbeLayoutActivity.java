/*
 * An Android screen whose only lifecycle work is inflating its layout in onCreate. Alongside it
 * sit helpers that share no state: they throw wrapped exceptions, print decoded messages either by
 * clock comparison or unconditionally, return the current time, or run a short empty loop.
 */
package com.dradetor.zhushou.timing3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ProbeLayoutActivity extends Activity {
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public void checkClockStability() {
		long _time0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == _time0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Sets the activity's view from this layout resource; views defined there can be looked up
        // only after this call.
        setContentView(R.layout.wef_com_dradetor_zhushou_tpjlrq16_activity_sxoieg6);
    }
    public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
    public Date currentDate() {
        return new Date();
    }
    public void pauseBriefly() {
        for (int _unusedIndex = 0; _unusedIndex < 10; _unusedIndex++) {
        }
    }
}
