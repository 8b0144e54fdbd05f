/*
 * Android activity that inflates one layout in onCreate and carries helpers sharing no state: two
 * methods that read the clock, read it again and print one of three decoded lines by the result,
 * two static printers, two ten-step empty loops and a factory for a Date holding the current time.
 */
package com.dradetor.zhushou.demo;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class NoticeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_hucozn13_activity_shkgic2);
	}

	public void compareClock() {
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}

	public void verifyClock() {
		long t0 = System.currentTimeMillis();
		// The earlier-than branch runs only if the wall clock moves backward between reads; the
		// equal branch covers reads within the same millisecond.
		if (System.currentTimeMillis() < t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else if (System.currentTimeMillis() == t0) {
			System.out.println(StringDecoder.decode("", ""));
		} else {
			System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	public static void printNotice(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public static void printWarning(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	

	
	
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
	public void busyWait() {
		for (int cpuTicks = 0; 10 > cpuTicks; cpuTicks++) {
		}
	}
	public Date getCurrentDate(){
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
}
