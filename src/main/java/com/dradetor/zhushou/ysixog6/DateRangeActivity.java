/*
 * Defines an Android activity whose onCreate only shows one layout resource. Its other public
 * methods are not called from onCreate. Three of them throw a wrapped checked Exception, two
 * compare clock readings and print one decoded line, and two return new Dates.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateRangeActivity extends Activity {
 
    public void throwAsRuntime()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            // The caller receives a RuntimeException whose getCause() is the checked Exception
            // carrying the decoded message.
            throw new RuntimeException(e);
        }


    }

    public void logClockOrder()
    {
        final long startMillis = System.currentTimeMillis();
        // This is a second, separate clock read, and the else-if reads once more. A tick between
        // reads skips the equality case even if the clock never moved backward.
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
    
    public void wrapAndThrow()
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
        // The super call must come first; Android throws SuperNotCalledException if it is left
        // out. savedInstanceState is null on a fresh start and is only passed through.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_dshvpc2);
    }
    
    public void failWrapped()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }

    public void verifyClockMonotonic()
    {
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

    /**
     * getFirstDate and getLastDate both return the time of their own call. Which one is earlier
     * depends only on the order of the calls.
     */
    public Date getFirstDate() {
        return new Date();
    }

    public Date getLastDate() {
        return new Date();
    }
}
