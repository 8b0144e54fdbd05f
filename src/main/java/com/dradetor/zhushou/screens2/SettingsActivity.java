/*
 * Shows a screen from a layout in onCreate and adds helpers that print decoded option, title and
 * footer lines, compare two clock reads, return the current Date or count briefly. The helpers
 * hold no state, so their results do not depend on whether onCreate has run.
 */
package com.dradetor.zhushou.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class SettingsActivity extends Activity
  {
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        // The superclass must handle creation first; Android reports an error if an Activity skips
        // this call.
        super.onCreate(savedInstanceState);
        // Sets the layout resource as the activity's content, replacing any earlier content view.
        setContentView(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_hxdayj9);
      }
    public void waitSettingsBriefly()
      {
        // The empty body makes this a ten-step count with no pause.
        for (int i=0;i<10;i++);
      }
    public Date settingsDate()
      {
        Date date=new Date();
        return date;
      }
    public void checkSettingsClock()
      {
        long startMillis=System.currentTimeMillis();
        // Both reads use the wall clock, so the less-than branch is reachable only when the system
        // time is changed between them.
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
    public static void printSettingsOption(String[] args)
      {
        // Each static print call writes one decoded line followed by a line separator.
        System.out.println(text.StringDecoder.decode("",""));
      }
    public static void printSettingsFooter(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void checkSettingsTime()
      {
        long startMillis=System.currentTimeMillis();
        // Works like checkSettingsClock: equal reads of, say, 4000 and 4000 print the middle
        // message.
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
    public static void printSettingsTitle(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
  }
