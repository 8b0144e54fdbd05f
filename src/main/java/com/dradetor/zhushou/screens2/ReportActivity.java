/*
 * Shows its screen from a layout in onCreate and offers helpers that return current-time Dates,
 * print a decoded header, run a short counting loop and raise unchecked exceptions. All helpers
 * are independent of each other and of the view.
 */
package com.dradetor.zhushou.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import java.util.Date;

public class ReportActivity extends Activity
  {
    @Override
    public void onCreate(Bundle savedInstanceState)
      {
        // Must run before setContentView so the superclass finishes its own setup of the activity
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vvlxwab26_activity_bccrfi8);
      }
    public Date reportCreatedDate()
      {
        // Each call gives a new Date, so reportCreatedDate and currentReportDate differ only by
        // the time between calls.
        Date date=new Date();
        return date;
      }
    public void waitBriefly()
      {
        // The loop has an empty body, so it ends after ten iterations without any measurable wait.
        for (int i=0;i<10;i++);
      }
    public void throwThirdFailure()
      {
        try
          {
            // Every failure method throws a RuntimeException whose cause is a checked Exception
            // with the decoded message.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date currentReportDate()
      {
        Date date=new Date();
        return date;
      }
    public static void printReportHeader(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void throwFirstFailure()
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
    public void throwSecondFailure()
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
