/*
 * Returns new Date objects stamped at each call, prints a decoded message chosen by comparing
 * clock readings, and runs two empty loops. It holds no state.
 */
package com.dradetor.zhushou.vnpbzlc63;

import text.StringDecoder;

import java.util.Date;

public class TimeSampler {
	 public void checkClock() {
	        // A reading equal to observedGap at the equality test prints the second message. Any
	        // later, larger reading falls to the else branch.
	        long observedGap = System.currentTimeMillis();
	        if (System.currentTimeMillis() < observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == observedGap) {
            System.out.println(StringDecoder.decode("", ""));
	        } else {
            System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	 public Date newDate() {
         return new Date();
	    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
	 public Date dateAtEnd() {
         return new Date();
    }
	    public void busyWaitSecond() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	    /**
	     * The names dateAtStart, dateAtMiddle and dateAtEnd do not fix any order, because each one
	     * just reads the clock when it is called.
	     */
	    public Date dateAtMiddle() {
	        return new Date();
	    }

	    public Date dateAtStart() {
	        return new Date();
	    }
}
