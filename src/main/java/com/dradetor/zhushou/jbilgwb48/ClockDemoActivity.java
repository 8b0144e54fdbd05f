/*
 * Android screen that inflates a single layout when created, plus independent helpers with no
 * shared state: two always throw an unchecked wrapper, one prints a line picked by comparing clock
 * readings, two return the current time and two run empty loops.
 */
package com.dradetor.zhushou.jbilgwb48;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class ClockDemoActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_dradetor_zhushou_jbilgwb48_activity_lwcvjd3);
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
  public void printTimeComparison()
  {
    long now = System.currentTimeMillis();
    // Each condition reads the clock again, so the else-if compares a third reading with now; the
    // first branch runs only if the wall clock is set back between reads.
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
  public Date currentDateAgain()
  {
    return new Date();
  }
  public void countToTenAgain()
  {
    for (int i = 0; i < 10; i++)
    {
    }
  }
}
