/*
 * Displays a screen from a layout in onCreate and adds helpers that return the current time, print
 * decoded lines and compare clock reads. The helpers keep no fields, so they neither depend on nor
 * change the activity's state, and may be called before or after onCreate.
 */
package com.dradetor.zhushou.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class ProfileActivity extends Activity
  {
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        // Calling super first lets the framework set up the window and restore any saved state
        // before the layout is set.
        super.onCreate(savedInstanceState);
        // After this call the activity's views come from the given layout resource.
        setContentView(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_cenxme4);
      }
    public Date profileCreatedDate()
      {
        // The created, updated and login dates are all just the time of their own call, so calling
        // them in sequence gives non-decreasing values unless the clock is adjusted.
        Date date=new Date();
        return date;
      }
    public static void printProfileName(String[] args)
      {
        // Being static, this can be called without an activity instance.
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void checkProfileClock()
      {
        long startMillis=System.currentTimeMillis();
        // If both reads return 2000 the equal message prints; if the second returns 2001 the else
        // message prints.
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
    public Date profileUpdatedDate()
      {
        Date date=new Date();
        return date;
      }
    public void checkProfileTime()
      {
        long startMillis=System.currentTimeMillis();
        // Same three-way check as checkProfileClock: the first branch runs only if the wall clock
        // moves backward between the two reads.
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
    public static void printProfileEmail(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public Date profileLoginDate()
      {
        Date date=new Date();
        return date;
      }
  }
