/*
 * Defines an Android activity whose onCreate only sets a layout. Two methods each compare a stored
 * clock reading with later reads and print one of three decoded messages. One always throws a
 * RuntimeException around a checked Exception, one static method prints a decoded line, and three
 * loop ten times with empty bodies.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class SummaryActivity extends Activity {

    public void compareClockPair()
    {
        // The stored start is compared against two further reads, not one. A millisecond tick
        // between the checks sends control to the else branch even though the clock moved forward.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before use of the window, so it precedes setContentView.
        // savedInstanceState is null on a first launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_krucqb1);
    }

    public void compareClockAgain()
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


    public void throwWrappedNotice()
    {
        try{
            // The method never returns normally. The RuntimeException keeps the checked Exception
            // as its cause, so its decoded message stays reachable via getCause().
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }





    /**
     * args is ignored; the only effect is one line on standard output.
     */
    public static void printSummary(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    /**
     * Ten iterations with an empty body, the same as idleCycle and busyLoop below, with no result
     * or state change.
     */
    public void spinDelayOne()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }


    public void idleCycle()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }



    public void busyLoop()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }
}
