/*
 * Defines an Activity whose onCreate inflates a single layout; onCreate calls none of the other
 * methods, and none of them keep state. Two read the clock and print one of three decoded
 * messages, and three always throw a RuntimeException that wraps a checked Exception. The rest
 * print one line or run an empty loop.
 */
package com.dradetor.zhushou.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockProbeActivity extends Activity
{
    public void compareClockNow()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedNotice()
    {
        try
        {
            // The checked Exception exists only to be caught and wrapped below. The method never
            // returns normally, and callers see an unchecked exception whose getCause is this one.
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Must run first; the framework throws SuperNotCalledException if a subclass skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_xpjbod3);
    }

    public void compareClockAgain()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printReport(String[] args)
    {
        // The args parameter is ignored, and the output goes to standard out, which Android routes
        // to logcat.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }


}
