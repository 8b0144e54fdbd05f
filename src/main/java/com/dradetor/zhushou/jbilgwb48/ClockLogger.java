/*
 * Plain class of stateless console helpers: two methods print a line chosen by comparing
 * successive clock readings, three always throw a RuntimeException wrapping a checked Exception,
 * and two static methods, one of them the entry point main, each print one decoded line.
 */
package com.dradetor.zhushou.jbilgwb48;

public class ClockLogger
{
  public void printTimeComparison()
  {
    long now = System.currentTimeMillis();
    // Worked case: now is 1000 and this read gives 1000, so this branch is skipped; if the next
    // read gives 1001 the equality test fails and the last branch prints.
    if (System.currentTimeMillis() < now)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else if (System.currentTimeMillis() == now)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
  }
  public void throwWrappedError()
  {
    try
    {
      throw new Exception(text.StringDecoder.decode("", ""));
    }
    catch (Exception e)
    {
      // Wrapping lets the method compile without a throws clause; callers get the original
      // Exception back from getCause().
      throw new RuntimeException(e);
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
  public void throwCheckedError()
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
  public void printTimeComparisonAgain()
  {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else if (System.currentTimeMillis() == now)
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
    else
    {
      System.out.println(text.StringDecoder.decode("", ""));
    }
  }
  public static void main(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public static void printNotice(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
}
