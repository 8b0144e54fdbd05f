/*
 * Prints a decoded status line, compares two clock reads, returns the current time and offers
 * three methods that always throw an unchecked exception. All methods are independent and keep no
 * state.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class TimingHelper
  {
    public static void printTimingStatus(String[] args)
      {
        // Writes one decoded line to standard output.
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void compareClockTicks()
      {
        long startMillis=System.currentTimeMillis();
        // Reads of 9000 and 9000 select the equal branch; 9000 then 9001 select the else branch.
        if (System.currentTimeMillis() < startMillis)
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
        else if (System.currentTimeMillis() == startMillis)
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
        else
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
      }
    public void throwTimingFault()
      {
        try
          {
            // Every call ends with a RuntimeException whose cause is this checked Exception.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public void throwTimingError()
      {
        try
          {
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date currentTimestamp()
      {
        // Gives a new Date for the moment of the call.
        Date date=new Date();
        return date;
      }
    public void compareClockStamps()
      {
        long startMillis=System.currentTimeMillis();
        // Same comparison as compareClockTicks; the first branch prints only after a backward
        // clock adjustment between reads.
        if (System.currentTimeMillis() < startMillis)
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
        else if (System.currentTimeMillis() == startMillis)
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
        else
          {
            System.out.println(text.StringDecoder.decode("",""));
          }
      }
    public void throwTimingAbort()
      {
        try
          {
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
  }
