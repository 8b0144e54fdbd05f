/*
 * Prints decoded info, warning and error lines to standard output, returns current-time Date
 * values and offers one method that always throws an unchecked exception. Calls share no state.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class LogHelper
  {
    public void throwLogFailure()
      {
        try
          {
            // The checked Exception becomes the cause of a RuntimeException, which is what leaves
            // the method.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public static void printLogWarning(String[] args)
      {
        // Output goes to System.out, not to any Android log.
        System.out.println(text.StringDecoder.decode("",""));
      }
    public static void printLogError(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public Date logStartDate()
      {
        // Each Date method returns a new object set to the time of its own call.
        Date date=new Date();
        return date;
      }
    public Date logRotationDate()
      {
        Date date=new Date();
        return date;
      }
    public static void printLogInfo(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public Date logEndDate()
      {
        Date date=new Date();
        return date;
      }
  }
