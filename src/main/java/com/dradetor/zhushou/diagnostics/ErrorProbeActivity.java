package com.dradetor.zhushou.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

public class ErrorProbeActivity extends Activity {
  
public void throwWrappedError() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
            

    }
public void throwNestedError() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_cdpsva0);
    }
    
public void logClockAgain() {
            long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
            }
public void throwChainedError() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
            

    }

public void logClockAudit() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }

public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}

public void spinProbeLoop() {
        for(int x=0;x<10;x++){}
	}
}
