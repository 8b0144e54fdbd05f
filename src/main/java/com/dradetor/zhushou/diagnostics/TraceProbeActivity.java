package com.dradetor.zhushou.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class TraceProbeActivity extends Activity {
  
public void logClockTrace() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_fosigc2);
    }
    
public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}

public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}

public void spinHeaderLoop() {
        for(int x=0;x<10;x++){}
	}

public Date createHeaderDate() {
		return new java.util.Date();
	}

public void spinFooterLoop() {
        for(int x=0;x<10;x++){}
	}

public Date createFooterDate() {
		return new java.util.Date();
	}
}
