/*
 * Holds stateless helpers with no shared fields. Two compare successive clock readings and print
 * one of three decoded lines. One always rethrows a checked Exception wrapped in a
 * RuntimeException, and four each return a fresh Date for the time of the call.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class DateProvider {
    
    public void checkClockOrder()
    {
        final long startMillis = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock is set back between the two reads,
        // because currentTimeMillis follows system time adjustments.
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


    public void logClockTicks()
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


    public void rethrowFailure()
    {
        try{
            // An Exception raised by decode itself is caught and wrapped the same way, so the
            // caller always gets a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }



    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Two calls can return Dates that differ by the milliseconds between them.
     */
    public Date newDateValue() {
        return new Date();
    }
}
