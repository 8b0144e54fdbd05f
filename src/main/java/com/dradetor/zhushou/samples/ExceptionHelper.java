/*
 * A plain class of helpers with no fields. Two methods end in a RuntimeException wrapping a
 * checked Exception, and a static printer ignores its argument. Two methods return a new Date for
 * now, and two run ten-step empty loops.
 */
package com.dradetor.zhushou.samples;

import text.StringDecoder;

public class ExceptionHelper {

    /**
     * The throw is caught and rewrapped in the same statement, so the call ends in an unchecked
     * exception whose cause holds the decoded message.
     */
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void raiseError() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public void spinWait() {
        for(int i = 0; i < 10; i++);
    }
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void pauseLoop() {
        for(int i = 0; i < 10; i++);
    }
    public java.util.Date newDate() {
        return new java.util.Date();
    }
}
