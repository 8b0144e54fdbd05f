/*
 * Inflates its layout in onCreate and adds standalone helpers: a method that always throws, three
 * static printers that ignore their argument, and three methods returning a Date for the moment of
 * the call.
 */
package com.dradetor.zhushou.vnpbzlc63;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class MessageActivity extends Activity {

  //设置activity的布局
  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        // The superclass must run first, as Android requires, before the layout is set.
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.wef_com_dradetor_zhushou_vnpbzlc63_activity_loejwg6);
	    }
	 public void throwWrapped() {
	        try {
            throw new Exception(StringDecoder.decode("", ""));
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }
public Date newDate() {
         return new Date();
	    }
/**
 * All three printers share one body and differ only in name, so each prints the decoded text once
 * per call.
 */
public static void printMessage(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	 public static void printMessageSecond(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	    public static void printMessageThird(String[] args) {
			System.out.println(StringDecoder.decode("", ""));
	}
	 public Date dateAtEnd() {
         return new Date();
	    }

	
	public Date dateAtStart() {
         return new Date();
	    }
	

}
