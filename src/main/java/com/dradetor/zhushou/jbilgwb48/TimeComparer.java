/*
 * Stateless class whose three instance methods each print one of three lines according to how
 * fresh clock readings compare with an earlier one; besides these it has a wrapped-exception
 * thrower, two methods returning a new Date and a static main that prints one line.
 */
package com.dradetor.zhushou.jbilgwb48;

import java.util.Date;

public class TimeComparer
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
    // Example: me is 5000 and this read gives 5001, so the test fails; the else-if reads again,
    // gets 5001, not 5000, and the final branch prints.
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
  public Date currentDate()
  {
    return new Date();
  }
  public void printTimeComparisonAgain()
  {
    long me = System.currentTimeMillis();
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
  public Date currentDateAgain()
  {
    return new Date();
  }
  public static void main(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public void printTimeComparisonMore()
  {
    long me = System.currentTimeMillis();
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
}
