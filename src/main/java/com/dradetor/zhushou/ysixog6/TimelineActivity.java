/*
 * Defines an Android activity that sets one layout in onCreate. The other methods are independent
 * of each other. One throws a wrapped checked Exception, one compares clock readings and prints a
 * decoded line, two spin ten empty iterations, and three return a Date for the call moment.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimelineActivity extends Activity {

    public void throwWrappedIssue()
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
        // The superclass must be set up before the content view, or Android raises
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_ivbzch7);
    }

    public void checkClockSequence()
    {
        // Later reads are compared with this value. A system time change that sets the clock back
        // selects the first branch, an unchanged millisecond the second, and anything else the
        // third.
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



    public void pauseTicks()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    public Date dateAtStart() {
        return new Date();
    }


    public void idleSpin()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    /**
     * dateAtStart, dateAtEnd and dateAtMidpoint each return the moment of their own call. Their
     * order comes only from the order in which they are called.
     */
    public Date dateAtEnd() {
        return new Date();
    }

    public Date dateAtMidpoint() {
        return new Date();
    }
}
