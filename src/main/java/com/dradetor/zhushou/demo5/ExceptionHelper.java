/*
 * Holds two clock checks, a static printer, an empty loop, two Date getters and a wrapping
 * thrower, none sharing fields. The clock checks print one decoded line by comparing a start time
 * with later reads, and the thrower never returns normally.
 */
package com.dradetor.zhushou.demo5;

import text.StringDecoder;

import java.util.Date;

public class ExceptionHelper {

    public void checkClockFirst(){
        long startMillis = System.currentTimeMillis();

        // Each test reads the clock anew, so the outcome depends on up to three separate reads:
        // the start, this one and the one in the equality test.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }




    public static void printMessage( String[] demo){
        System.out.println(StringDecoder.decode("", ""));
    }


    public void busyWait(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public Date currentDateFirst(){
        return  new Date();
    }



    public Date currentDateSecond(){
        return  new Date();
    }

    public void checkClockSecond(){
        long startMillis = System.currentTimeMillis();

        // Same three-way comparison as checkClockFirst; a backward result needs the system time to
        // be reset between reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void throwWrapped(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            // Wrapping keeps the original exception as the cause, so its stack trace stays visible
            // in the RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
