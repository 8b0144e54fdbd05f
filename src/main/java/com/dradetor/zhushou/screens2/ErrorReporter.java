/*
 * Gives a timestamp for an error, prints decoded header, detail and footer lines, compares two
 * clock reads, and offers methods that raise an unchecked exception. With no fields, output order
 * depends only on the order in which a caller invokes the print methods.
 */
package com.dradetor.zhushou.screens2;

import java.util.Date;

public class ErrorReporter
  {
    public Date errorDate()
      {
        // The Date reflects the moment of this call, not the moment any exception was thrown.
        Date date=new Date();
        return date;
      }
    public void throwReportFailure()
      {
        try
          {
            // Wrapping turns the checked Exception into a RuntimeException, so callers cannot
            // catch a plain Exception without also catching other runtime failures.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public void compareReportClock()
      {
        long startMillis=System.currentTimeMillis();
        // The two reads usually fall in the same millisecond, giving the equal branch; the
        // less-than branch needs a backward clock adjustment between them.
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
    public static void printErrorDetail(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public static void printErrorFooter(String[] args)
      {
        System.out.println(text.StringDecoder.decode("",""));
      }
    public void throwReportError()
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
    public static void printErrorHeader(String[] args)
      {
        // println adds a line separator after the decoded text, so each print method emits exactly
        // one line.
        System.out.println(text.StringDecoder.decode("",""));
      }
  }
