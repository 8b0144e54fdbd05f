/*
 * A field-free helper with independent methods. Three of them take a clock reading, read the clock
 * again and print one of three decoded strings depending on whether time ran backwards, stayed in
 * the same millisecond or advanced; the rest throw a wrapped exception, print once from a static
 * entry, return a current Date or loop ten times empty.
 */
package com.dradetor.zhushou.diagnostics5;

import text.StringDecoder;

import java.util.Date;

public class TimerHelper{
	public void logTimeComparison() {
		long timeStart = System.currentTimeMillis();
		// True only when the second read is earlier, e.g. 2000 then 1999; the else-if below reads
		// the clock a third time.
		boolean ok = System.currentTimeMillis()<timeStart; 
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==timeStart) {
		System.out.println(StringDecoder.decode("", ""));
		} else {
		System.out.println(StringDecoder.decode("", ""));
		}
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
	
	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void launch(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public Date currentDate() {
		return new Date();
	}
	
	public void spinLoop() {
		for(int i = 0 ; i<10 ; i++) {
			
		}
	}

}
