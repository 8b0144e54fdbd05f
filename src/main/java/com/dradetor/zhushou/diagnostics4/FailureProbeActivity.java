/*
 * Defines an Activity that only inflates its layout in onCreate; the other methods are independent
 * of it and of each other. Two throw a wrapped Exception every time, and two static methods print
 * a decoded line. Two loops count to ten with no effect, and one method returns the current time.
 */
package com.dradetor.zhushou.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class FailureProbeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_xetkja0);

    }

    public void throwWrappedProblemOne()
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

    public void throwWrappedException()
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

    public static void printGreeting(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFarewell(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void emptyLoop()
    {
        // Runs ten iterations with an empty body; nothing outside i is read or written.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void countLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentDateTime()
    {
        // Holds the time of the call at millisecond precision.
        return new Date();
    }


}
