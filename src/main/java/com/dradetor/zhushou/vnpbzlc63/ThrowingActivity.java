/*
 * Sets its layout when Android creates it and also defines helpers the activity itself does not
 * call. Three of them always throw a RuntimeException around a new checked Exception. One compares
 * clock readings to pick a message to print, and the others return the current Date, run a
 * ten-step empty loop or print a decoded line.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ThrowingActivity extends Activity {
	

	 public void throwWrapped() {
	        try {
            // Control never reaches the end of the try block, because the throw always passes to
            // the catch, which rethrows it wrapped.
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
	public void checkClock() {
	        // Separate readings are taken for the less-than test and the equality test, so the
	        // else branch is reached when the clock advances between observedGap and the equality
	        // test.
	        long observedGap = System.currentTimeMillis();
	        if (System.currentTimeMillis() < observedGap) {
          System.out.println(StringDecoder.decode("", ""));
	        } else if (System.currentTimeMillis() == observedGap) {
          System.out.println(StringDecoder.decode("", ""));
	        } else {
          System.out.println(StringDecoder.decode("", ""));
	        }
	    }
	   public void throwWrappedThird() {
	        try {
           throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
          public Date newDate() {
	        return new Date();}

	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        // Calling super.onCreate first is required by Android, and the saved state bundle is
	        // passed through unchanged.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_cxurvd3);
	    }
          public void busyWait() {
	        // The loop counts i from 0 to 9 with an empty body and returns nothing.
	        for (int i = 0; i < 10; i++) {
	        }
	    }
public static void printMessage(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
}



	

}
