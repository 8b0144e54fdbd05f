/*
 * Two methods always throw a RuntimeException wrapping a checked Exception with a decoded message.
 * Alongside them sit decoded print-outs, an empty loop and current-time Date factories, and
 * nothing is stored between calls.
 */
package com.dradetor.zhushou.timing2;

import text.StringDecoder;

import java.util.Date;

public class FaultInjector
{
    public void throwWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode("",
                    ""));
        }

        catch (Exception ex)

        {
            // Callers receive only the unchecked wrapper and must use getCause to reach the
            // original checked exception.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError()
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

    public Date currentDate()
    {
        return new Date();
    }

    public Date newDate()
    {
        return new Date();
    }
}
