/*
 * Prints decoded messages according to how new wall-clock readings compare with a stored reading,
 * and throws RuntimeExceptions that wrap freshly created checked exceptions. It defines three
 * clock checks, three throwing methods and one static printer. There is no shared state, and none
 * of these methods calls another.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class ErrorTrapper {
	
	 public void checkClock() {
	        // The test order matters: a later reading smaller than observedGap is caught first.
	        // Otherwise, equality is checked against yet another reading, and anything else falls
	        // through to the else branch.
	        long observedGap = System.currentTimeMillis();
	        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else {
            System.out.println(StringDecoder.decode("", ""));
	        }
	    }
  public void throwWrapped() {
	        try {
           // The message passed to the Exception is decoded before the throw, so an error raised
           // by decode would escape in place of the wrapped one.
           throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
	public void throwWrappedSecond() {
	        try {
          throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
	 public void checkClockSecond() {
	        long observedGap = System.currentTimeMillis();
	        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else {
            System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	public void checkClockThird() {
	        long observedGap = System.currentTimeMillis();
	        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else {
            System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	
    /**
     * Like the two throwing methods above, this never returns normally, and each call throws a new
     * RuntimeException.
     */
    public void throwWrappedThird() {
        try {
        	throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
 /**
  * The args array is ignored, and the decoded text goes to standard output.
  */
 public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
	

}
