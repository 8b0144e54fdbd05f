/*
 * An Android activity that sets its layout on creation and carries helper methods with no shared
 * state. Three methods each take a clock reading, re-read the clock, and print one of three
 * decoded strings for went back, same millisecond, or moved forward; the others return new Date
 * objects or run ten empty iterations.
 */
package com.dradetor.zhushou.diagnostics5;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class  TimeLogActivity extends Activity {
	public void logTimeComparison() {
		long timeMark = System.currentTimeMillis();
		// True only if the clock stepped backwards, such as 5000 then 4999.
		boolean ok = System.currentTimeMillis()<timeMark; 
		// The else-if reads the clock again, so reads of 5000, 5000, 5001 land in the else branch.
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==timeMark) {
		System.out.println(StringDecoder.decode("", ""));
		} else {
		System.out.println(StringDecoder.decode("", ""));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wef_com_dradetor_zhushou_xqfkhcc54_activity_owemyf5);
	}
	public void logTimeCheck() {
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
	
	public void logTimeVerify() {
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
	
	public Date currentDate() {
		return new Date();
	}
	
	public void spinLoop() {
		for(int i = 0 ; i<10 ; i++) {
			
		}
	}
	
	

	public Date createDate() {
		return new Date();
	}



	public void runEmptyLoop() {
		for(int i=0;i<10;i++){
			
		}
	}
}
