/*
 * Holds stateless helpers. One rethrows a checked Exception wrapped in a RuntimeException, and one
 * static method prints a decoded line while ignoring its arguments. Two return new Dates, and
 * three loop ten times with empty bodies.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class PrintHelper {
    
    public void throwWrappedCause()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }




    /**
     * This is static and args is never read, so any array, including null, gives the same output.
     */
    public static void printFarewell(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }

    public void idleLoop()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }



    public Date currentStamp() {
        return new Date();
    }

    public Date dateOfToday() {
        return new Date();
    }

    public void idleTicks() {

        final int iterations;
        iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // busy wait loop
        }



    }

    /**
     * The loop runs ten iterations, i from 0 to 9, and has no side effect.
     */
    public void busyWait() {

        final int iterations;
        iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // busy wait loop
        }



    }
}
