package com.dradetor.zhushou.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockProbeActivity extends Activity {
  
public void logClockOrder() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }
public void logClockOrderSecond() {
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
        setContentView(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_ajvjke4);
    }
    
public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
	}

public Date createDate() {
		return new java.util.Date();
}

public Date createTimestamp() {
	return new java.util.Date();
}

public void busyWaitTen() {
        for(int x=0;x<10;x++){}
	}
public void busyWaitTenAgain() {
        for(int x=0;x<10;x++){}
	}
}
