/*
 * Helper with no fields whose methods each act alone. Three compare clock reads and print one of
 * three StringDecoder.decode results, one always throws an unchecked exception, two static methods
 * print a decode result, and one returns the time.
 */
package com.dradetor.zhushou.demo4;

import text.StringDecoder;

import java.util.Date;

public class GammaHelper {
            public void  compareTimeA()
            {
                long t1 = System.currentTimeMillis();
                // t1 is taken first. Against t1 = 1999, later reads of 2000 and 2000 fail both the
                // less-than and the equals test, so the else print runs.
                if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
                else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
                else System.out.println(StringDecoder.decode("", ""));
            }
    public void  compareTimeB()
    {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
        else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
                public void  compareTimeC()
                {
                    long t1 = System.currentTimeMillis();
                    if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
                    else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
                    else System.out.println(StringDecoder.decode("", ""));
                }
        public void  throwWrapped()
        {
            // The Exception is thrown and caught in the same statement, so the wrapping
            // RuntimeException is the only thing that escapes.
            try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
        }
                    public   static void mainA(String[] args)
                    {
                        System.out.println(StringDecoder.decode("", ""));
                    }
            public   static void mainB(String[] args)
            {
                System.out.println(StringDecoder.decode("", ""));
            }
        public Date currentDate()
        {
            return new Date();
        }
}
