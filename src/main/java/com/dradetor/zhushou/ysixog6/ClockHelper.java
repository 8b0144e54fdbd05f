/*
 * Holds stateless helpers that share no fields, so they can be called in any order. One compares
 * two clock readings and prints one of three decoded messages. Three raise a checked Exception and
 * rethrow it wrapped. Two static printers ignore their arguments, and one returns the current
 * Date.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class ClockHelper {
    public void compareClockTimes()
    {
        // Each condition below reads the clock again, so the equality test sees a later reading
        // than the less-than test. For example, with start 1000, a first read of 1000 and a second
        // of 1001, the else branch runs.
        final long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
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
        try{
            // The checked Exception is caught at once and rethrown as its cause, so callers need
            // no throws clause and the method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }
    

    public void rethrowCause()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }
    
    public void wrapException()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }
    
    public static void printBanner(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    public static void printHeader(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }
    
    /**
     * Each call builds a separate mutable Date for the moment of the call.
     */
    public Date newDateStamp() {
        return new Date();
    }
}
