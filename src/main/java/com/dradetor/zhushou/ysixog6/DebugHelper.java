/*
 * Holds stateless helpers. Three always raise a checked Exception and rethrow it inside a
 * RuntimeException, and one compares two clock readings and prints one of three decoded lines. One
 * static method prints a decoded line regardless of its arguments, and two run ten empty loop
 * iterations.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

public class DebugHelper {
    
    public void wrapFailure()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }







    public void logClockDirection()
    {
        // Each branch test reads the clock anew. With start 5000 and later reads of 5000 then
        // 5000, the middle branch prints; a read of 5001 on the second test falls through to the
        // else branch.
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


    public void rethrowAsRuntime()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }

    public void rethrowAsUnchecked()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }

    /**
     * The method is static and never reads args, so it can be called without an instance and with
     * any array, including null.
     */
    public static void printGreeting(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    /**
     * The loop changes no state and returns nothing, so the time it takes is not a fixed delay.
     */
    public void pauseBriefly()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    public void spinLoop() {

        final int iterations;
        iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // busy wait loop
        }



    }
}
