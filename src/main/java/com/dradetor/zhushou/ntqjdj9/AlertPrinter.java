/*
 * Stateless helpers with no shared fields: static printers ignore their arguments and print a
 * StringDecoder.decode result, Date getters stamp the moment of each call, and the instance
 * methods either throw or compare clock readings.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class AlertPrinter {
   /**
    * Any Exception raised in the try, including one from decode itself, is caught and rethrown
    * inside a RuntimeException, so the method never returns normally and callers need no throws
    * clause.
    */
   public void throwFault() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getSnapshotDate() {
        return new Date();
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getStartStamp() {
        return new Date();
    }
    public void checkTimeLag() {
        long now = System.currentTimeMillis();
        // True only if the system clock is set back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public Date getStopStamp() {
        return new Date();
    }
}
