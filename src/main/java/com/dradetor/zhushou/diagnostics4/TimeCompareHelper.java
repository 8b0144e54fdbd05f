/*
 * Provides stateless time probes with no shared fields or call order. There are two clock
 * comparisons that print one of three decoded messages, a method that always throws a wrapped
 * checked Exception, a static status printer and three getters that each return a new Date.
 */
package com.dradetor.zhushou.diagnostics4;

import text.StringDecoder;

import java.util.Date;

public class TimeCompareHelper
{
    public void compareClock()
    {
        // Example: with a start of 500, a second read of 500 and a third of 501, both tests are
        // skipped and the last message prints, since each test takes its own reading.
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

    public void throwWrappedError()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception se)
        {
            // The caller receives an unchecked exception whose cause is the one thrown above.
            throw new RuntimeException(se);
        }
    }

    public void compareClockTwice()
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

    public static void printStatus(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateNow()
    {
        return new Date();
    }

    public Date todayDate()
    {
        return new Date();
    }

    public Date dateValue()
    {
        return new Date();
    }


}
