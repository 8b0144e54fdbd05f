/*
 * Stateless utility class: two instance methods print a line picked by comparing clock readings,
 * three static methods each print one decoded line (main among them, as the entry point),
 * currentDate returns the time of the call and countToTen runs an empty loop.
 */
package com.dradetor.zhushou.jbilgwb48;

import java.util.Date;

public class ClockUtils
{
  public void printTimeComparison()
  {
    long now = System.currentTimeMillis();
    // The first branch needs the wall clock to move back between the two reads, which can happen
    // because System.currentTimeMillis follows system time.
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
  public static void printMessage(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public static void printNotice(String[] args)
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
}
