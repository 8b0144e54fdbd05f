/*
 * Groups small stateless helpers: counting loops, date getters, two static printers that ignore
 * their argv, and a method that never returns normally.
 */
package com.dradetor.zhushou.zncvgjb35;

import text.StringDecoder;

public class ErrorLoopUtil{
    public void idleLoop(){
        int m = 0 ;while(m++ < 10);
    } 
    public java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    public static void printBanner(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public void throwWrapped(){
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void spinWait(){
        // Mirrors idleLoop: s runs from 0 to 10 in the test and ends at 11.
        int s = 0 ;while(s++ < 10);
    } 

    public static void printNotice(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public java.util.Date getTimestamp() {
        return new java.util.Date();
    }

}
