/*
 * Holds three short counting loops, two clock comparisons that print a decoded line and a method
 * that always ends by throwing an unchecked exception. The class has no fields and no scheduling,
 * so calls run in whatever order the caller uses.
 */
package com.dradetor.zhushou.screens2;

public class TaskRunner
  {
    public void idleTaskDelay()
      {
        // The semicolon after the for header leaves the body empty, so i just runs from 0 to 9.
        for (int i=0;i<10;i++);
      }
    public void idleTaskWait()
      {
        for (int i=0;i<10;i++);
      }
    public void compareTaskClock()
      {
        long startMillis=System.currentTimeMillis();
        // A backward clock step between the two reads selects the first branch; the same
        // millisecond selects the second; otherwise the third runs.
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
    public void throwTaskFailure()
      {
        try
          {
            // The checked Exception is wrapped so the method can throw without declaring it;
            // callers see a RuntimeException.
            throw new Exception(text.StringDecoder.decode("",""));
          }
        catch (Exception e)
          {
            throw new RuntimeException(e);
          }
      }
    public void compareTaskTicks()
      {
        long startMillis=System.currentTimeMillis();
        // If the reads are 7000 and 7003 the else message prints.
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
    public void idleTaskPause()
      {
        for (int i=0;i<10;i++);
      }
    public static void printTaskSummary(String[] args)
      {
        // Static, so no TaskRunner instance is needed to print the summary line.
        System.out.println(text.StringDecoder.decode("",""));
      }
  }
