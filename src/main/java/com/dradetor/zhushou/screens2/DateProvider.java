/*
 * Returns Date objects for the current instant and offers methods that either print a decoded line
 * or end by throwing an unchecked exception. There are no fields, so each call stands alone.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class DateProvider
  {
    public Date startDate()
      {
        // A new Date is made per call, so start, end and expiry values differ only by the time
        // that passes between the calls.
        Date date=new Date();
        return date;
      }
    public Date endDate()
      {
        Date date=new Date();
        return date;
      }
    public static void printProviderStatus(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void throwProviderFailure()
      {
        try
          {
            // The cause of the resulting RuntimeException is this Exception, so the decoded text
            // is reached through getCause().getMessage().
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public Date expiryDate()
      {
        Date date=new Date();
        return date;
      }
    public void throwProviderError()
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
    public static void printProviderInfo(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
  }
