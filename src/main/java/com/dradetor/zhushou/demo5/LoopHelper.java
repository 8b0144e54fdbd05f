/*
 * Collects two clock checks, four ten-step loops with empty bodies and one static printer; there
 * are no fields, so the methods can run in any order.
 */
package com.dradetor.zhushou.demo5;

import text.StringDecoder;

public class LoopHelper {

    /**
     * With a start of 1000, a next read of 999 after a clock change prints the first line; reads
     * of 1000 and then 1000 print the middle line; later values print the last.
     */
    public void checkClockFirst(){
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
     * The counter stays local and the body is empty, so a call leaves no state behind.
     */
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
     * Prints one decoded line whatever the array holds.
     */
    public static void printMessage(String[] args){
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockSecond(){
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }
    public void busyWaitFourth(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }
}
