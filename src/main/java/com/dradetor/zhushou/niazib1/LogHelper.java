/*
 * Prints one of three lines to standard output depending on how two clock reads compare with an
 * earlier one, and returns new Date objects for the current time. The methods share no state.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

public class LogHelper {
    /**
     * Because System.currentTimeMillis follows the wall clock, a clock set back between reads
     * makes the first test true; otherwise equality is checked on a fresh read.
     */
    public void compareClockTimes(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public void checkClockDrift(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public void verifyClockSkew(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public Date createDate(){return new Date();}
    public Date createTimestamp(){return new Date();}
    public Date currentDate(){return new Date();}


}
