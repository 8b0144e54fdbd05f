/*
 * An Android activity that shows its layout on creation; its other methods share no state and can
 * be called in any order, each either throwing a wrapped exception, printing a decoded string
 * picked by clock reads, looping, or returning a new Date.
 */
package com.dradetor.zhushou.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity{
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwAndRewrap()  {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void logTimeComparison() {
		long beginTime = System.currentTimeMillis();
		// True only if the clock stepped back between the two reads, e.g. 1000 then 999.
		boolean ok = System.currentTimeMillis()<beginTime; 
		// The later check reads the clock a third time, so reads of 1000, 1000, 1001 reach the
		// final branch.
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==beginTime) {
		System.out.println(StringDecoder.decode("", ""));
		} else {
		System.out.println(StringDecoder.decode("", ""));
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_qrccjj9);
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
	public Date newDate() {
		return new Date();
	}
}
