/*
 * Defines an Android activity whose onCreate only sets a layout. Its other methods do not depend
 * on it or on each other. One compares clock readings and prints a decoded line, three always
 * throw a RuntimeException wrapping a checked Exception, two static methods print decoded lines,
 * and one returns the current Date.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class WelcomeActivity extends Activity {
    
    public void compareClockValues()
    {
        // Each test takes a fresh reading. For example, with start 2000, reads of 2000 and then
        // 2000 print the middle message, while 2000 then 2001 print the last.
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


    public void throwWrappedFault()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }


    public void rethrowWrapped()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call runs first so the framework state exists before setContentView inflates
        // the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_itpcaj9);
    }
    
    public void failWithWrapped()
    {
        try{
            // The catch turns the checked Exception into an unchecked one with the original as its
            // cause, so this method needs no throws clause.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }

    /**
     * printWelcome and printGoodbye are static and never read args. Each prints one decoded line
     * to standard output.
     */
    public static void printWelcome(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    public static void printGoodbye(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    public Date getCurrentDate() {
        return new Date();
    }
}
