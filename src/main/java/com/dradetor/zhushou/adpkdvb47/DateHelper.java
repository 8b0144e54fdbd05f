/*
 * Helper class with no fields whose methods stand alone. One always throws a wrapped exception,
 * two return new Date objects, one prints a message chosen by comparing clock reads, one static
 * method prints a message, and two loop ten times doing nothing.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

import java.util.Date;

public class DateHelper {


    public void rethrowCaught() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }




    public Date dateStamp() {
        return new Date();
    }


    /**
     * The branch depends on separate clock reads, so repeated calls may print different messages.
     */
    public void compareClockPrint() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public Date dateMarker() {
        return new Date();
    }


    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void scanLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }

    public void pollLoop() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }



}
