/*
 * Holds no fields: its three Date getters each build a new Date for the moment of the call.
 * Alongside them are two methods that always throw a wrapped exception, a clock comparison that
 * prints one of three messages, and a static one-line printer.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

import java.util.Date;

public class TimestampHolder {

    public void rethrowError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void wrapException() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockSkew() {
        long baseTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == baseTime) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getTimestamp() {
        // Dates from separate calls are separate objects and may differ by the time elapsed
        // between the calls.
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

}
