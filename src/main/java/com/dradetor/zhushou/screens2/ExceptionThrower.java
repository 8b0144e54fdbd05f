/*
 * Provides three methods that always end in an unchecked exception, a clock comparison that prints
 * a decoded line, two current-time Date factories and a short counting loop. No state is shared
 * between the methods.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class ExceptionThrower
  {
    public void throwSecondError()
      {
        try
          {
            // Every call throws: the checked Exception is caught right away and rethrown as a
            // RuntimeException carrying it as the cause.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public void throwFirstError()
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
    public void compareThrowClock()
      {
        long startMillis=System.currentTimeMillis();
        // With reads of, say, 5000 and 5002, the else branch prints; equal reads print the middle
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
    public Date firstThrowDate()
      {
        // firstThrowDate and lastThrowDate both return a fresh Date for the current time, so their
        // order matches only the order in which they are called.
        Date date=new Date();
        return date;
      }
    public void throwThirdError()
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
    public Date lastThrowDate()
      {
        Date date=new Date();
        return date;
      }
    public void pauseBeforeThrow()
      {
        // The semicolon closes the for statement, so the body is empty and the method returns
        // after i counts from 0 to 9.
        for (int i=0;i<10;i++);
      }
  }
