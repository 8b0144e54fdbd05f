package com.dradetor.zhushou.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

public class NoticeProbeActivity extends Activity {
  
public void throwWrappedTrace() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
            

    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_gyvksd3);
    }
    
public void throwNestedTrace() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }

public void logClockRun() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }
public static void printLaunchNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}
public static void printStartNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}
public static void printStopNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}
public static void printExitNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}
}
