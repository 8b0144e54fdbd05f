/*
 * Groups three clock comparisons, two wrapped-exception throwers, one empty loop and one static
 * printer. Nothing is shared between them. Each clock check prints exactly one of three decoded
 * messages, and each thrower ends by throwing a RuntimeException.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

public class TimerProbe {
	

		 public void checkClock() {
		        // observedGap is the first reading. The less-than test takes a second reading, and
		        // the equality test, if reached, takes a third.
		        long observedGap = System.currentTimeMillis();
		        if (System.currentTimeMillis() < observedGap) {
               System.out.println(StringDecoder.decode("", ""));
		        } else if (System.currentTimeMillis() == observedGap) {
               System.out.println(StringDecoder.decode("", ""));
		        } else {
               System.out.println(StringDecoder.decode("", ""));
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
		  public void throwWrapped() {
		        try {
               // The checked Exception is caught right away, so only the RuntimeException with it
               // as cause leaves this method.
               throw new Exception(StringDecoder.decode("", ""));
		        } catch (Exception e) {
		            throw new RuntimeException(e);
		        }
		    }
		public	void checkClockThird() {
		        long observedGap = System.currentTimeMillis();
		        if (System.currentTimeMillis() < observedGap) {
               System.out.println(StringDecoder.decode("", ""));
		        } else if (System.currentTimeMillis() == observedGap) {
               System.out.println(StringDecoder.decode("", ""));
		        } else {
               System.out.println(StringDecoder.decode("", ""));
		        }
		    }
		   public  void throwWrappedSecond() {
		        try {
               throw new Exception(StringDecoder.decode("", ""));
		        } catch (Exception e) {
		            throw new RuntimeException(e);
		        }
		    }
		   public void busyWait() {
	        // The loop makes ten passes, with i from 0 to 9, and does no work in its body.
	        for (int i = 0; i < 10; i++) {
	        }
	    }

/**
 * The args array is not read, so the output is the same for any input, including null.
 */
public static void printMessage(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	

	

}
