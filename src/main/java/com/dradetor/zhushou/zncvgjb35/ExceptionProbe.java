/*
 * Collects three methods that each end by throwing a RuntimeException around a checked Exception
 * built from StringDecoder.decode output, plus a clock-comparison printer, a date getter and a
 * counting loop. No state is kept between calls.
 */
package com.dradetor.zhushou.zncvgjb35;

import text.StringDecoder;

public class ExceptionProbe{
    public void throwWrapped(){
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printBanner(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public void throwError(){
        // Catching Exception turns the checked throw into an unchecked one whose getCause() is the
        // original, so callers can still inspect its message there.
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    } 
    public void checkClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    
    public void throwFailure(){
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void idleLoop(){
        int j = 0 ;while(j++ < 10);
    } 
}
