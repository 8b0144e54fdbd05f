/*
 * An activity whose onCreate sets the layout, bundled with an exception wrapper, a
 * clock-comparison printer, and static banner and footer printers. It also has a Date getter and
 * two empty loops. The helpers are independent and keep nothing between calls.
 */
package com.dradetor.zhushou.tkrebob40;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class MixedTaskActivity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_tkrebob40_activity_sdihsb1);
	}

	public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public void checkClock() {
		long time = System.currentTimeMillis();
		
		// Each comparison makes its own clock read. Only a wall clock set back between reads makes
		// this branch true.
		if (System.currentTimeMillis() < time) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == time) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getCurrentDate() {
		// A new Date is made per call, holding the time of that call.
		return new Date();
	}

    public void pauseOne() {
        for (int i = 0; i < 10; i++);
    }

    public void pauseTwo() {
        for (int i = 0; i < 10; i++);
    }
}
