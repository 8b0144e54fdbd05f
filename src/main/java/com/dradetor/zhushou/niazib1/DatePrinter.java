/*
 * Prints single lines to standard output and returns new Date objects for the current time. No
 * method keeps state, and the static print methods ignore their args.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

public class DatePrinter {
    /**
     * The less-than test uses the first later read and the equality test a second one, so time
     * passing between them can reach the last branch.
     */
    public void compareClockTimes(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public static void printHeader(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public static void printSummary(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public Date createDate(){return new Date();}
    public void spinCounter(){for (int i=0;i<10;i++){ }}
    public Date createTimestamp(){return new Date();}
    public Date currentDate(){return new Date();}


}
