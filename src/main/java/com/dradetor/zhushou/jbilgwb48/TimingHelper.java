/*
 * Stateless helper: two methods throw a RuntimeException wrapping a checked Exception, one prints
 * a line chosen by comparing clock readings, main prints one line, two run empty ten-step loops
 * and currentDate returns the time of the call.
 */
package com.dradetor.zhushou.jbilgwb48;

import java.util.Date;

public class TimingHelper
{
  public void throwWrappedError()
  {
    try
    {
      throw new Exception(text.StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  public void printTimeComparison()
  {
    long me = System.currentTimeMillis();
    // Taken only if the wall clock is adjusted backwards between the two reads, since
    // currentTimeMillis follows system time.
    if (System.currentTimeMillis() < me)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else if (System.currentTimeMillis() == me)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
  }
  public void throwWrappedFailure()
  {
    try
    {
      throw new Exception(text.StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }
  public static void main(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public void countToTen()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
  public void countToTenAgain()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
  public Date currentDate()
  {
    return new Date();
  }
}
