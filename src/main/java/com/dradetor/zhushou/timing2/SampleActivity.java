/*
 * An Android screen that sets one layout on creation. Its helpers print a decoded message chosen
 * by comparing wall-clock readings, always throw a wrapped exception, print decoded lines, spin
 * empty loops, or return the current time.
 */
package com.dradetor.zhushou.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SampleActivity extends Activity
{
    public void checkClockDrift()
    {
        long before = System.currentTimeMillis();

        // Example: with before at 1000, a read of 1000 here fails this test and a read of 1001 in
        // the next test fails that one too, so the else message prints.
        if (System.currentTimeMillis() < before)

            System.out.println(StringDecoder.decode("",
                    ""));

        else if (System.currentTimeMillis() == before)

            System.out.println(StringDecoder.decode("",
                    ""));

        else

            System.out.println(StringDecoder.decode("",
                    ""));

    }

    public void throwWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode("",
                    ""));
        }

        catch (Exception ex)

        {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first, because Android rejects an activity whose onCreate skips
        // it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_muxjokb36_activity_sqfqth7);
    }

    public static void runDemo(String[] args)
    {
        System.out.println(StringDecoder.decode("",
                ""));
    }

    public static void runSample(String[] args)
    {
        System.out.println(StringDecoder.decode("",
                ""));
    }

    public void spinTenTimes()
    {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait()
    {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate()
    {
        return new Date();
    }
}
