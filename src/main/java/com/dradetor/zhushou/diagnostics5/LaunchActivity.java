/*
 * An Android activity that sets its layout in onCreate and carries independent helper methods with
 * no shared fields. Two methods read the clock twice and print one of three decoded strings
 * depending on whether time went back, stayed or advanced; the rest throw a wrapped exception,
 * print once, loop ten times empty, or return new Date objects.
 */
package com.dradetor.zhushou.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LaunchActivity extends Activity{
	public void logTimeComparison() {
		long timeMillis = System.currentTimeMillis();
		boolean ok = System.currentTimeMillis()<timeMillis; 
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==timeMillis) {
		System.out.println(StringDecoder.decode("", ""));
		} else {
		System.out.println(StringDecoder.decode("", ""));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The Activity base class must run its own onCreate before the view is set, or Android
		// raises an error.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_ragbph7);
	}
	public void throwAndRethrow()  {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void logTimeCheck() {
		long startTime = System.currentTimeMillis();
		boolean ok = System.currentTimeMillis()<startTime; 
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==startTime) {
		System.out.println(StringDecoder.decode("", ""));
		} else {
		System.out.println(StringDecoder.decode("", ""));
		}
	}
	

	public static void launch(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public void spinLoop() {
		for(int i = 0 ; i<10 ; i++) {
			
		}
	}
	public Date currentDate() {
		return new Date();
	}
	public Date createDate() {
		return new Date();
	}
}
