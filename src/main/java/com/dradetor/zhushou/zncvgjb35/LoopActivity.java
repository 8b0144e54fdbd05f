/*
 * An Android screen bound to its own layout, carrying three identical counting loops alongside
 * clock-comparison printing, a banner printer and a date getter. The class has no fields, so none
 * of these affect each other or the screen.
 */
package com.dradetor.zhushou.zncvgjb35;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class LoopActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_zncvgjb35_activity_stfnrh7);
    }

    public void checkClock(){
        long current = System.currentTimeMillis();
        // If the clock is stepped back between the two readings, current exceeds the new value and
        // the first message prints.
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    public void verifyClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    public static void printBanner(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public void idleLoop(){
        int j = 0 ;while(j++ < 10);
    } 
    public void pauseLoop(){
        // Same count as idleLoop and spinWait: ten true tests, and o ends at 11.
        int o = 0 ;while(o++ < 10);
    } 
    public void spinWait(){
        int q = 0 ;while(q++ < 10);
    } 
}
