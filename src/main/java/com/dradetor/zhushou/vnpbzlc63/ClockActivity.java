/*
 * Runs an Android screen that only inflates its layout in onCreate. Its other methods are plain
 * helpers that it never calls itself. They print decoded messages after comparing clock readings,
 * throw a wrapped exception, or return the current time as a Date.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity extends Activity {
public void throwWrapped() {
	        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // this method always ends by throwing, and callers need no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
	public void checkClock() {
	        // anchor is the first reading. The later tests each take a new reading, so a value
	        // equal to anchor at the less-than test can still differ from it at the equality test.
	        long anchor = System.currentTimeMillis();
	        // This branch runs only if the wall clock reads earlier than anchor, which can happen
	        // after the system time is set back.
	        if (System.currentTimeMillis() < anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else {
             System.out.println(StringDecoder.decode("", ""));
	        }
	    }
public void checkClockSecond() {
	        long anchor = System.currentTimeMillis();
	        if (System.currentTimeMillis() < anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else {
             System.out.println(StringDecoder.decode("", ""));
	        }
	    }
  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        // Android requires the superclass onCreate to run before the activity sets up its own
	        // views.
	        super.onCreate(savedInstanceState);
	        // The layout is inflated from the generated resource id and becomes the whole content
	        // of this activity.
	        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_jhwmec2);
	    }
public void checkClockThird() {
	        long anchor = System.currentTimeMillis();
	        if (System.currentTimeMillis() < anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else {
             System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	 public void checkClockFourth() {
	        long anchor = System.currentTimeMillis();
	        if (System.currentTimeMillis() < anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == anchor) {
             System.out.println(StringDecoder.decode("", ""));
	        } else {
             System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	/**
	 * The args array is never read, so any array or null gives the same output.
	 */
	public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
/**
 * The returned Date holds the time at this call, not the time the activity was created.
 */
public Date newDate() {
         return new Date();
	    }

	

}
