/*
 * Offers four empty loops of ten passes each, two methods returning a new Date for the current
 * time, and a static printer of a decoded message; the class keeps no state.
 */
package com.dradetor.zhushou.timing;

import text.StringDecoder;

import java.util.Date;

public class DelayWorker {

    public Date currentDate() {
        return new Date();
    }

    public void idleLoopSecond() {
        for (int i=0; i<10; i++) {

        }
    }

    public void idleLoopFourth() {
        for (int k=0; k<10; k++) {

        }
    }

    public static void printMessage(String[] str) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int j=0; j<10; j++) {

        }
    }

    public Date currentDateSecond() {
        return new Date();
    }

    public void idleLoopThird() {
        for (int n=0; n<10; n++) {

        }
    }

}
