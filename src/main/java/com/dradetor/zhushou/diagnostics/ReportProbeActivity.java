package com.dradetor.zhushou.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class ReportProbeActivity extends Activity {
  /** Called when the activity is first created. */
  
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_btcrvm12_activity_dmwrjf5);
    }
    
public void throwWrappedReport() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
            

    }
public void throwNestedAlert() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }

public static void printReport(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}

public void spinReportLoop() {
        for(int x=0;x<10;x++){}
	}

public Date createReportDate() {
		return new java.util.Date();
}

public Date createReportStamp() {
	return new java.util.Date();
}
public void spinReportPass() {
        for(int x=0;x<10;x++){}
	}
}
