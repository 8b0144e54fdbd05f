/*
 * A field-free helper whose methods run independently. One reads the clock twice and prints one of
 * three decoded strings; four always end in a RuntimeException wrapping a checked Exception, so
 * none of them returns normally; an empty ten-step loop and a current-time Date factory complete
 * it.
 */
package com.dradetor.zhushou.diagnostics5;

import text.StringDecoder;

import java.util.Date;

public class ThrowingHelper {
	public void logTimeComparison() {
		long startTime = System.currentTimeMillis();
		// Only true if the clock moved back between reads, e.g. 1000 then 999.
		boolean ok = System.currentTimeMillis()<startTime; 
		if(ok) {
		System.out.println(StringDecoder.decode("", ""));
		} else if(System.currentTimeMillis()==startTime) {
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
	
	public void throwAndWrapAgain() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoop() {
		for(int i = 0 ; i<10 ; i++) {
			
		}
	}
	
	public Date currentDate() {
		return new Date();
	}
}
