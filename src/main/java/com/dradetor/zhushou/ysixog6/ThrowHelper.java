/*
 * Holds stateless helpers. Two always throw a RuntimeException wrapping a checked Exception, and
 * one static method prints a decoded line while ignoring its arguments. Two loop ten times with
 * empty bodies, and two return new Dates.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class ThrowHelper {
    
    public void throwIfBroken()
    {
        try{
            // Any Exception thrown here, including one from decode, is caught below and rethrown
            // as the cause of an unchecked exception.
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }




    public void rethrowChain()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }


    public static void printNotice(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));

    }
    
    public void spinWait()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }
    
    

    /**
     * getDateNow and getDateLater both return the time of their own call. getDateLater is later
     * only if it is called afterwards.
     */
    public Date getDateNow() {
        return new Date();
    }

    public void tickWait()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    public Date getDateLater() {
        return new Date();
    }
}
