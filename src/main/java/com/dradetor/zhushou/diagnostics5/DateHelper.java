/*
 * A plain class with no fields whose methods each run on their own: three always end in a
 * RuntimeException wrapping a checked Exception, a static entry prints one decoded string, two
 * methods return a Date and one runs an empty loop.
 */
package com.dradetor.zhushou.diagnostics5;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {
	
	/**
	 * Never returns normally; the caught Exception becomes the cause of the RuntimeException.
	 */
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
	
	public void throwAndRethrow()  {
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
	
	
	public Date createDate() {
		return new Date();
	}

	public void spinLoop() {
		for(int i = 0 ; i<10 ; i++) {
			
		}
	}
	
}
