/*
 * Defines an Android activity that shows one layout in onCreate. Its remaining methods run only
 * when called directly. They throw a wrapped checked Exception, print one decoded line chosen by
 * comparing two clock readings, print a static message, spin ten times, or return the current
 * Date.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class RenewalActivity extends Activity {
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call goes first so the framework setup is in place before the view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_jsidle4);
    }
    
    public void throwWrappedProblem()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }

    public void reportClockState()
    {
        // Only one of the three prints runs per call. Which one depends on readings taken at three
        // separate moments.
        final long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }


    public static void printSalutation(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    public Date getOpenDate() {
        return new Date();
    }
    

    public Date getCloseDate() {
        return new Date();
    }
    
    public void pauseCycles()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    /**
     * getRenewalDate, getOpenDate and getCloseDate each return a new Date stamped at their own
     * call.
     */
    public Date getRenewalDate() {
        return new Date();
    }
}
