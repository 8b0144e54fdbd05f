/*
 * Mixes a clock comparison that prints a decoded message, a method that always ends in a
 * RuntimeException, decoded print-outs that ignore their args, an empty loop, and two methods that
 * return the current time as a new Date.
 */
package com.dradetor.zhushou.timing2;

import text.StringDecoder;

import java.util.Date;

public class ErrorProbe
{
    public void checkClockSkew()
    {
        long before = System.currentTimeMillis();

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
            // The cause is the checked Exception built above, or any exception decode raised while
            // building its message, since the catch takes both.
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

    public void spinLoop()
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
