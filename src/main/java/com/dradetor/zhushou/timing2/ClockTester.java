/*
 * Four clock checks with no Android dependency: each one samples System.currentTimeMillis once,
 * then compares fresh samples against it, printing a decoded message for an earlier,
 * same-millisecond or later reading. The class holds no fields, so calls are independent and need
 * no set-up order.
 */
package com.dradetor.zhushou.timing2;

import text.StringDecoder;

public class ClockTester
{
    public void checkClockRate()
    {
        long start = System.currentTimeMillis();

        // Example: with start at 1000, a recheck of 1000 here fails the less-than test, and a
        // recheck of 1001 in the next test fails equality. The else message then prints even
        // though the clock had not advanced at the first recheck.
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

    public void checkClockJitter()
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

    public void checkClockSkew()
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
        // The args parameter is ignored, and the method only prints one decoded string.
        System.out.println(StringDecoder.decode("",
                ""));
    }

    public void spinTenTimes()
    {
        // Counts i from 0 to 9 with an empty body, so it has no observable effect.
        for (int i = 0; i < 10; i++) {}
    }

    public void idleWait()
    {
        for (int i = 0; i < 10; i++) {}
    }
}
