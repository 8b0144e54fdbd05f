/*
 * Holds stateless helpers. One method always ends by throwing a RuntimeException that wraps a
 * checked Exception. Three return a new Date for the moment of each call, and three run ten loop
 * iterations with empty bodies.
 */
package com.dradetor.zhushou.ysixog6;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {
    
    public void throwOnFailure()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }
    

    
    

    public Date currentDateTime() {
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void pauseLoop() {

        // This is a blank final, assigned once on the next line, which fixes the loop bound at 10.
        final int iterations;
        iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // busy wait loop
        }



    }
    

    public void spinCycles()
    {
        final int iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // idle loop
        }

    }

    public Date nowStamp() {
        return new Date();
    }


    public void countLoop() {

        final int iterations;
        iterations = 10;
        for(int i=0; i<iterations; i++)
        {
            // busy wait loop
        }



    }
}
