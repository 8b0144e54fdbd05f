/*
 * Shows a screen by inflating its layout in onCreate and adds helpers that return the current
 * Date, raise unchecked exceptions or run a short counting loop. None of the helpers touches the
 * view or any saved state.
 */
package com.dradetor.zhushou.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class HistoryActivity extends Activity
  {
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        // The superclass call must come first; Android throws if an Activity's onCreate does not
        // call through to super.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content of this window; views from it are
        // reachable only after this line.
        setContentView(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_qomdwa0);
      }
    public Date historyEndDate()
      {
        Date date=new Date();
        return date;
      }
    public Date historyLastDate()
      {
        Date date=new Date();
        return date;
      }
    public void throwHistoryError()
      {
        try
          {
            // Thrown from the UI thread, this RuntimeException ends the activity with a crash
            // unless a caller catches it.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date historyStartDate()
      {
        Date date=new Date();
        return date;
      }
    public void throwHistoryFault()
      {
        try
          {
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public void waitHistoryBriefly()
      {
        // The empty body means the loop just counts to ten; nothing blocks or sleeps.
        for (int i=0;i<10;i++);
      }
    public void throwHistoryFailure()
      {
        try
          {
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
  }
