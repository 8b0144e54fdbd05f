/*
 * Supplies Date objects stamped with the current time, compares two back-to-back clock reads and
 * prints a decoded message for the outcome, and raises an unchecked exception on request. The
 * class has no fields, so its methods share no state and may be called in any order.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class ClockWatcher
  {
    public Date watchStartDate()
      {
        // Each call builds a new Date holding the wall-clock time at that moment, so two calls
        // return distinct objects.
        Date date=new Date();
        return date;
      }
    public void compareWatchClock()
      {
        long startMillis=System.currentTimeMillis();
        // Both values come from the same wall clock. Reads of 1000 then 1000 take the equal
        // branch, 1000 then 1001 take the else branch, and the less-than branch runs only if the
        // clock is set back between the reads.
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
    public Date watchEndDate()
      {
        Date date=new Date();
        return date;
      }
    public void compareWatchStamps()
      {
        long startMillis=System.currentTimeMillis();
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
    public void throwWatchFailure()
      {
        try
          {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // every call ends by throwing and callers need no throws clause.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date watchLastDate()
      {
        Date date=new Date();
        return date;
      }
    public static void printWatchStatus(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
  }
