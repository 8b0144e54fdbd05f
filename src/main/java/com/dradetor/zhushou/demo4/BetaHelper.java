/*
 * Plain helper with no fields whose methods stand alone. Three run a loop over ten values and
 * return, two always throw an unchecked exception, one prints a StringDecoder.decode result and
 * one returns the time.
 */
package com.dradetor.zhushou.demo4;

import text.StringDecoder;

import java.util.Date;

public class BetaHelper {
    public void  spinLoopA()
    {
        // Empty loop
        for(int i=0; i<10; i++) {}
    }
                public void  spinLoopB()
                {
                    // Empty loop
                    for(int i=0; i<10; i++) {}
                }
            public void  spinLoopC()
            {
                // Empty loop
                for(int i=0; i<10; i++) {}
            }
        public void  throwWrappedA()
        {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, which is what callers see.
            try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
        }
                    public void  throwWrappedB()
                    {
                        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
                    }
                public  static void main(String[] args)
                {
                    System.out.println(StringDecoder.decode("", ""));
                }
    public Date currentDate()
    {
        return new Date();
    }
}
