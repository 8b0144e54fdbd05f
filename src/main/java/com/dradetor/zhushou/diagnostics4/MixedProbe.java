/*
 * Mixes stateless probes with no shared fields: two methods that always throw a RuntimeException
 * around a checked Exception, one clock comparison that prints one of three decoded messages,
 * three static printers that ignore args and a current-Date getter.
 */
package com.dradetor.zhushou.diagnostics4;

import text.StringDecoder;

import java.util.Date;

public class MixedProbe
{
    public void throwWrappedFailure()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception problem)
        {
            throw new RuntimeException(problem);
        }
    }

    public void compareClockLater()
    {
        // Each later test reads the clock anew, so the equality test compares a third reading, not
        // the second.
        long startTime = System.currentTimeMillis();
        // True only when the system clock moves backwards between the reads.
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

    public void throwWrappedProblem()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception cm)
        {
            throw new RuntimeException(cm);
        }
    }

    public static void printHeader(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printTaskNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date dateStamp()
    {
        return new Date();
    }


}
