/*
 * Holds stateless diagnostic methods with no shared fields and no required call order. Three of
 * them take a clock reading and print one of three decoded messages depending on how later
 * readings compare with it. The others print a banner, run an empty loop or return the current
 * time.
 */
package com.dradetor.zhushou.diagnostics4;

import text.StringDecoder;

import java.util.Date;

public class ClockOrderProbe
{
    public void checkClockOrder()
    {
        // Each test below reads the clock again, so the two comparisons use two separate later
        // readings.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is set back between the reads.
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

    public void checkClockSequence()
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

    public void checkClockDrift()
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

    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date dateSnapshot()
    {
        // Each call gives a new mutable Date, so callers never share an instance.
        return new Date();
    }

    public Date dateCapture()
    {
        return new Date();
    }


}
