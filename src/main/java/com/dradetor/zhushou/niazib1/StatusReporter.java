package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

/**
 * Utility class for reporting statuses.
 */
public class StatusReporter {

    /**
     * Reports current time difference.
     */
    public void compareClockTimes() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis()==start) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Checks drift between timestamps.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if (System.currentTimeMillis()==start) {
            System.out.println(StringDecoder.decode("", ""));
        }
        else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Throws a wrapped error.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws a runtime error.
     */
    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a Date object.
     *
     * @return new Date
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Generates a timestamp marker.
     *
     * @return Date instance
     */
    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Provides the current date/time object.
     *
     * @return new Date
     */
    public Date currentDate() {
        return new Date();
    }
}
