/*
 * Unrelated helpers with no fields: static printers emit a decoded string, two methods wrap and
 * throw, two empty loops run ten iterations, and a getter returns a new Date.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

import java.util.Date;

public class LoopHelper {
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
   /**
    * Never returns normally; the RuntimeException carries the checked Exception as its cause.
    */
   public void raiseWrapped() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Counts i from 0 to 9 with an empty body, producing no value.
     */
    public void busyLoopA() {
        for (int i = 0; i < 10; i++) ;
    }
    public void busyLoopB() {
        for (int i = 0; i < 10; i++) ;
    }
   public void raiseNested() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getCurrentStamp() {
        return new Date();
    }
}
