/*
 * Three clock checks each capture one millisecond timestamp and print one of three decoded
 * messages, depending on how later readings compare with it. Other helpers print a decoded line,
 * return the current time as a new Date, or run an empty ten-step loop. No state is shared between
 * calls.
 */
package com.dradetor.zhushou.timing2;

import text.StringDecoder;

import java.util.Date;

public class DelayProbe
{
    public void checkClockDrift()
    {
        long before = System.currentTimeMillis();

        // Each comparison reads the clock anew, so the less-than branch runs only if the wall
        // clock was set back between reads.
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

    public void checkClockJitter()
    {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first)

            System.out.println(StringDecoder.decode("",
                    ""));

        else if (System.currentTimeMillis() == first)

            System.out.println(StringDecoder.decode("",
                    ""));

        else

            System.out.println(StringDecoder.decode("",
                    ""));

    }

    public void checkClockStall()
    {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)

            System.out.println(StringDecoder.decode("",
                    ""));

        else if (System.currentTimeMillis() == start)

            System.out.println(StringDecoder.decode("",
                    ""));

        else

            System.out.println(StringDecoder.decode("",
                    ""));

    }

    public static void runDemo(String[] args)
    {
        System.out.println(StringDecoder.decode("",
                ""));
    }

    public Date currentDate()
    {
        // Each call allocates a separate Date that holds the current time in milliseconds.
        return new Date();
    }

    public void spinTenTimes()
    {
        for (int i = 0; i < 10; i++) {}
    }

    public Date newDate()
    {
        return new Date();
    }
}
