/*
 * A plain class, not an Activity, with one clock check, two static printers, three ten-step empty
 * loops and a Date getter; instances hold no fields, so calls can come in any order.
 */
package com.dradetor.zhushou.demo5;

import text.StringDecoder;

import java.util.Date;

public class DemoHelper {

    /**
     * Prints exactly one of three decoded lines: clock moved back, clock unchanged on a third
     * read, or clock moved forward.
     */
    public void checkClock(){
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    /**
     * Static, so no instance is needed; the array does not affect what is printed.
     */
    public static void printMessage( String[] demo){
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageSecond( String[] demo){
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWaitFirst(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public void busyWaitSecond(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public void busyWaitThird(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    /**
     * Each call builds a new Date from the current time in milliseconds.
     */
    public Date currentDate(){
        return  new Date();
    }


}
