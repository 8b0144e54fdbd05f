/*
 * Stateless helper whose methods all act alone: two throw a RuntimeException around a checked
 * Exception, two static ones print a decoded line, and three return a new Date holding the time of
 * the call.
 */
package com.dradetor.zhushou.jbilgwb48;

import java.util.Date;

public class DateHelper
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
  public static void printNotice(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public static void printMessage(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public Date currentDate()
  {
    // Precision is one millisecond; two calls in the same millisecond give equal but distinct
    // objects.
    return new Date();
  }
  public Date currentDateAgain()
  {
    return new Date();
  }
  public Date currentDateMore()
  {
    return new Date();
  }
}
