/*
 * Helpers with no fields. Two methods end in a RuntimeException wrapping a checked Exception, and
 * two clock comparisons each print one of three decoded messages. Two static printers ignore their
 * arguments, and one method returns a new Date for now.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class UtilHelper {

    /**
     * raiseFailure and throwWrapped both end the call with an unchecked exception. Callers must be
     * ready to catch RuntimeException and read getCause() for the original.
     */
    public void raiseFailure() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void compareClockTime() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    /**
     * The steps match compareClockTime. A later reading below timeValue picks the first message,
     * an equal one the second, and a greater one the third.
     */
    public void checkClockOrder() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    /**
     * printNotice prints the same kind of line as printMessage. args is never read, so any array
     * or null works.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
}
