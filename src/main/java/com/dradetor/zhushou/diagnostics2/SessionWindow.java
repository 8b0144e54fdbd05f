/*
 * Stateless helpers: one method always throws a wrapped exception, a static printer writes one
 * line, two getters return a new Date for the moment of the call, and three run ten empty
 * iterations.
 */
package com.dradetor.zhushou.diagnostics2;

import text.StringDecoder;

import java.util.Date;

public class SessionWindow {

    public void raiseRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void pauseCycles() {
        // The loop body is empty, so it neither sleeps nor yields the thread.
        for(int idx = 0; idx < 10; idx++) {
            // busy wait
        }
    }

    public void busyWait() {
        for(int idx = 0; idx < 10; idx++) {
            // busy wait
        }
    }

    public void sleepLoop() {
        for(int i = 0; i < 10; i++) {
            // busy wait
        }
    }

}
