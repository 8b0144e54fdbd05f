/*
 * Android screen that inflates one layout in onCreate; the remaining methods share no state: three
 * throw a RuntimeException wrapping a checked Exception, one static method prints a line, one
 * prints a line chosen from clock readings, and two run empty loops.
 */
package com.dradetor.zhushou.jbilgwb48;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

public class ErrorDemoActivity extends Activity
{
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
  public static void printMessage(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public void printTimeComparison()
  {
    long me = System.currentTimeMillis();
    // The clock is read again here and again in the else-if, so three readings are involved; the
    // equality branch runs only when the third reading lands in the same millisecond as me.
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
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_dradetor_zhushou_jbilgwb48_activity_baipjf5);
  }
  public void countToTen()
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
