/*
 * An Android screen with its own layout that also offers clock-comparison printing, an exception
 * thrower, a banner printer and two date getters. None of the methods share state.
 */
package com.dradetor.zhushou.zncvgjb35;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class DateActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_rcbbda0);
    }
    public void checkClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    public void throwWrapped(){
        // Any Exception raised inside the try, including one thrown by StringDecoder.decode
        // itself, ends up wrapped in the RuntimeException that leaves the method.
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printBanner(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public void verifyClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }


    public java.util.Date getCurrentDate() {
        // A new Date is built on each call, so every caller gets its own mutable instance;
        // getTimestamp below does the same.
        return new java.util.Date();
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    public void idleLoop(){
        int k = 0 ;while(k++ < 10);
    } 
}
