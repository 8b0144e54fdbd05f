/*
 * Prints decoded attempt and limit lines, returns the current time, compares two clock reads and
 * offers methods that always throw an unchecked exception. There is no counter or stored limit, so
 * nothing is retried or tracked between calls.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class RetryHandler
  {
    public void waitRetryBackoff()
      {
        // Because the for statement ends at its semicolon, the method only counts from 0 to 9 and
        // returns at once.
        for (int i=0;i<10;i++);
      }
    public void throwRetryFailure()
      {
        try
          {
            // Rewrapping as RuntimeException means every call propagates an unchecked exception to
            // the caller.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date retryDate()
      {
        // Returns a fresh Date for the moment of the call.
        Date date=new Date();
        return date;
      }
    public void throwRetryError()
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
    public static void printRetryAttempt(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public static void printRetryLimit(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void compareRetryClock()
      {
        long startMillis=System.currentTimeMillis();
        // Reads of 3000 then 3000 give the equal branch; a later second read gives the else
        // branch, and an earlier one only follows a clock change.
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
  }
