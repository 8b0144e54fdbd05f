/*
 * Helper with no fields offering a method that always throws, two clock comparisons, three static
 * methods that print a StringDecoder.decode result, and an empty loop. None calls another.
 */
package com.dradetor.zhushou.demo4;

import text.StringDecoder;

public class ZetaHelper {
            public void  throwWrapped()
            {
                try {
                    // The decode call runs before the throw, and its result is passed to the inner
                    // Exception's constructor.
                    throw new Exception(StringDecoder.decode("", ""));
                } catch (Exception e) {
                    // Wrapping keeps the original as the cause, which is reachable through
                    // getCause on the RuntimeException the caller receives.
                    throw new RuntimeException(e);
                }
            }
        public void  compareTimeA()
        {
            long t1 = System.currentTimeMillis();
            // With t1 = 42 and the next read 41 after a clock rollback, the first print runs and
            // no further reads happen.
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
                    public   static void mainA(String[] args)
                    {
                        System.out.println(StringDecoder.decode("", ""));
                    }
            public   static void mainB(String[] args)
            {
                System.out.println(StringDecoder.decode("", ""));
            }
        public   static void mainC(String[] args)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
                    public void  spinLoop()
                    {
                        // Empty loop
                        for(int i=0; i<10; i++) {}
                    }
}
