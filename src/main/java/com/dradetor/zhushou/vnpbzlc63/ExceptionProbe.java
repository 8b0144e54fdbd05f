/*
 * Throws wrapped exceptions, prints decoded text after a three-way clock comparison, and runs
 * empty loops. Nothing is stored between calls.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class ExceptionProbe {

	   public void throwWrapped() {
	        try {
             // The catch clause turns the checked Exception into an unchecked RuntimeException
             // that carries it as its cause.
             throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
	  public void checkClock() {
	        // For example, with start 500, a second reading of 499 would print the first message,
	        // while two later readings of 501 skip both tests and print the third.
	        long start = System.currentTimeMillis();
	        if (System.currentTimeMillis() < start) {
             System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == start) {
             System.out.println(StringDecoder.decode("", ""));
	        } else {
             System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	public void throwWrappedSecond() {
	        try {
              throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
	 public static void printMessage(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	  public static void printMessageSecond(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	
	public void busyWait() {
        // The loop runs ten times and has no effect beyond counting i.
        for (int i = 0; i < 10; i++) {
        }
    }
	 public void busyWaitSecond() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }

}
