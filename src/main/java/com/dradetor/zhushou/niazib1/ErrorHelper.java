/*
 * Groups methods that always end in a RuntimeException wrapping a checked Exception with static
 * one-line printers and current-time Date factories; nothing is shared between calls.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

public class ErrorHelper {
    public void throwWrappedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            // Wrapping lets the method throw without a throws clause, and the original is kept as
            // the cause.
            throw new RuntimeException(e);
        }
    }
    public void throwLoggedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwRuntimeError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public static void printNotice(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public Date createDate(){return new Date();}
    public Date createTimestamp(){return new Date();}


}
