/*
 * Defines an Activity whose onCreate only calls the superclass and inflates one layout; the other
 * methods stand apart and share no state. They throw wrapped exceptions, compare clock readings
 * and print a decoded line, print a decoded title, run empty loops or return the current Date.
 */
package com.dradetor.zhushou.diagnostics4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class MixedProbeActivity extends Activity
{
    public void throwWrappedBug()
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
        // Required before other setup; the framework throws SuperNotCalledException if it is left
        // out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_tcsatkc62_activity_ymlzfg6);

    }

    public void throwWrappedGlitch()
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

    public void compareClockMark()
    {
        // Example: with a start of 1000 and later reads of 1000 and 1000, the equal branch prints,
        // while later reads of 1000 and 1001 select the last branch.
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

    public static void printTitle(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void tickLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentInstant()
    {
        return new Date();
    }

    public void idleWait()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }


}
