/*
 * Stateless helpers: two counting loops, three getters returning a new current Date, a
 * clock-comparison printer and a method that always ends in a RuntimeException.
 */
package com.dradetor.zhushou.zncvgjb35;

import text.StringDecoder;

public class WorkloadProbe{
    public void spinWait(){
        // The empty loop body means only the test does work; i reaches 11 and is discarded on
        // return.
        int i = 0 ;while(i++ < 10);
    } 
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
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
    public java.util.Date getSystemDate() {
        return new java.util.Date();
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

}
