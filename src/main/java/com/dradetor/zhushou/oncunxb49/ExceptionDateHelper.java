/*
 * Stateless helpers cover a three-way clock comparison, Date snapshots, an empty counting loop,
 * and two methods that always throw unchecked exceptions. None depend on each other.
 */
package com.dradetor.zhushou.oncunxb49;

import text.StringDecoder;

public class ExceptionDateHelper {

    public void reportClockTicks() {
        // A clock step backward between the reads is the only path to the first branch.
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (end == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public java.util.Date snapshotDate() {
        return new java.util.Date();
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Date currentDate() {
        return new java.util.Date();
    }

    public void spinLoop() {
        // Counts to ten with no body and no result.
        for (int i = 0; i < 10; ++i);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void runProbe(String[] args) {
        // The args parameter is ignored; one line is printed.
        System.out.println(StringDecoder.decode("", ""));
    }

}
