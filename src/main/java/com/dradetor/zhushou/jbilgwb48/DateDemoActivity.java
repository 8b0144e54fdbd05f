/*
 * Android screen that inflates a single layout in onCreate; its other methods are independent of
 * it and of each other, throwing wrapped exceptions, printing a line, returning fresh Date objects
 * or running an empty loop.
 */
package com.dradetor.zhushou.jbilgwb48;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class DateDemoActivity extends Activity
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
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Must run before setContentView so the activity is initialised; if it is left out Android
    // raises an error when onCreate returns.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_dradetor_zhushou_jbilgwb48_activity_ievsgi8);
  }
  public void throwWrappedProblem()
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
  public static void printLine(String[] args)
  {
    System.out.println(text.StringDecoder.decode("", ""));
  }
  public Date currentDate()
  {
    // Each call builds a new Date, so a caller can change the one it gets without affecting
    // others.
    return new Date();
  }
  public void countToTen()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
  public Date currentDateAgain()
  {
    return new Date();
  }
}
