/*
 * Shows a layout when the activity is created and offers unrelated helpers: one always throws a
 * wrapped exception, several return a new Date read from the clock at the moment of the call, and
 * two run empty ten-step loops.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
	 public void throwWrapped() {
	        try {
          // The exception is raised and caught within this method and leaves only as the cause of
          // a RuntimeException.
          throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // This must follow super.onCreate so the view is attached to an initialised activity.
	        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_isxzrb1);
	    }
public static void printMessage(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
public Date dateAtStart() {
         return new Date();
	    }
public Date newDate() {
         return new Date();
	    }
	 public void busyWait() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }

public void busyWaitSecond() {
	        for (int i = 0; i < 10; i++) {
	        }
	    }
	/**
	 * Despite its name, this reads the clock only when called, like dateAtStart and newDate.
	 */
	public Date dateAtEnd() {
         return new Date();
	    }

}
