/*
 * Stateless helper: one method throws a RuntimeException around a checked Exception, main and
 * printMessage each print one line, currentDate returns the time of the call, and three methods
 * loop ten times over an empty body.
 */
package com.dradetor.zhushou.jbilgwb48;

import java.util.Date;

public class LoopHelper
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
  public static void main(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public static void printMessage(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public Date currentDate()
  {
    return new Date();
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
  public void countToTenMore()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
}
