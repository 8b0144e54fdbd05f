/*
 * Returns current-time Dates, prints decoded limit and window lines, runs short counting loops and
 * compares two clock reads. No limit, window or count is stored, so no call affects a later one.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class ThrottleHelper
  {
    public static void printThrottleLimit(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public Date throttleStartDate()
      {
        // Start and end dates both come from a new Date at call time, so the end is not before the
        // start only if called later and the clock is not set back.
        Date date=new Date();
        return date;
      }
    public void pauseThrottle()
      {
        // The empty loop body means no time is spent waiting beyond ten increments.
        for (int i=0;i<10;i++);
      }
    public void idleThrottle()
      {
        for (int i=0;i<10;i++);
      }
    public static void printThrottleWindow(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public Date throttleEndDate()
      {
        Date date=new Date();
        return date;
      }
    public void compareThrottleClock()
      {
        long startMillis=System.currentTimeMillis();
        // Equal reads, the common case, print the middle line; the first branch needs the clock to
        // go backward.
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
