/*
 * Returns fresh Date objects for the current moment, spins empty loops, and raises an unchecked
 * exception whose cause is a checked one.
 */
package com.dradetor.zhushou.timing2;

import text.StringDecoder;

import java.util.Date;

public class DateHelper
{
    public void throwWrappedTwo()
    {
        try
        {
            throw new Exception(StringDecoder.decode("",
                    ""));
        }

        catch (Exception ex)

        {
            // Wrapping lets the method throw without a throws clause, and the catch also wraps
            // anything decode itself throws.
            throw new RuntimeException(ex);
        }
    }

    public Date currentDate()
    {
        return new Date();
    }

    public Date newDate()
    {
        return new Date();
    }

    public void spinLoop()
    {
        for (int i = 0; i < 10; i++) {}
    }

    public Date nowDate()
    {
        return new Date();
    }

    public void spinLoopTwo()
    {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait()
    {
        for (int i = 0; i < 10; i++) {}
    }
}
