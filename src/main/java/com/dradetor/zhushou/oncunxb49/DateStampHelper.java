/*
 * Returns Date objects for the current moment and compares two successive wall-clock readings,
 * printing one of three lines. Two methods always throw a RuntimeException wrapping a checked
 * Exception. Nothing is stored between calls.
 */
package com.dradetor.zhushou.oncunxb49;

import text.StringDecoder;

import java.util.Date;

public class DateStampHelper {

    public Date currentDate() {
        // Each call allocates a new Date set to the time of construction.
        return new java.util.Date();
    }

    public void reportClockDrift() {
        // If finalTime equals initialTime, as usually happens within a millisecond, the middle
        // branch prints.
        long initialTime = System.currentTimeMillis();
        long finalTime = System.currentTimeMillis();
        if (finalTime < initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (finalTime == initialTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date snapshotDate() {
        return new java.util.Date();
    }

    public void rethrowAsRuntime() {
        try {
            // The throw is caught by the next clause, so control never falls past this block.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockOrder() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (endTime == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void runSample(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
