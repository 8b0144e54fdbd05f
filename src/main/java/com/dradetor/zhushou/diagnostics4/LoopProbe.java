/*
 * Provides stateless probes: one method that always throws a RuntimeException wrapping a checked
 * Exception, a static printer that ignores args, four empty ten-iteration loops and a method
 * returning the current time as a new Date.
 */
package com.dradetor.zhushou.diagnostics4;

import text.StringDecoder;

import java.util.Date;

public class LoopProbe
{
    public void throwWrappedIssue()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception exe)
        {
            // The thrown RuntimeException keeps the original Exception as its getCause.
            throw new RuntimeException(exe);
        }
    }

    public static void printTaskNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void countLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void pauseLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void spinWait()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public Date currentMoment()
    {
        return new Date();
    }

    public void busyWait()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }


}
