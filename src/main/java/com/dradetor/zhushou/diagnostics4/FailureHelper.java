/*
 * Collects stateless helpers: two methods that always end by throwing a RuntimeException around a
 * checked Exception with a decoded message, three static printers that ignore their args, a
 * current-Date getter and an empty ten-step loop.
 */
package com.dradetor.zhushou.diagnostics4;

import text.StringDecoder;

import java.util.Date;

public class FailureHelper
{
    public void throwWrapped()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception x)
        {
            // Wrapping keeps the checked Exception as the cause and lets the method declare no
            // throws clause.
            throw new RuntimeException(x);
        }
    }

    public void throwWrappedAgain()
    {
        try
        {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception x)
        {
            throw new RuntimeException(x);
        }
    }

    public static void printMessage(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate()
    {
        return new Date();
    }

    public void spinLoop()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }


}
