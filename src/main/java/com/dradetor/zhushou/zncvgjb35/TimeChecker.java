/*
 * A stateless helper offering two clock-comparison printers, four getters that each return a fresh
 * Date for the current moment, and a method that never returns normally.
 */
package com.dradetor.zhushou.zncvgjb35;

import text.StringDecoder;

public class TimeChecker{
    
    public void checkClock(){
        long current = System.currentTimeMillis();
        // When the first test fails, the == test reads the clock again, so its value may already
        // be a millisecond later than the one just compared.
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    
    public void verifyClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }
    public void throwWrapped(){
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public java.util.Date getNowDate() {
        // Like the other getters, this allocates a new Date each time rather than sharing one.
        return new java.util.Date();
    }

    public java.util.Date getSystemDate() {
        return new java.util.Date();
    }


}
