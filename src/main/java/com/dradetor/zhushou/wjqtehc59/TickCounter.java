/*
 * Collects stateless helpers: one method always throws a RuntimeException wrapping a checked
 * Exception, a static method prints a decoded line, three methods run empty ten-step loops, and
 * two return the current time as a new Date.
 */
package com.dradetor.zhushou.wjqtehc59;

import text.StringDecoder;

import java.util.Date;

public class TickCounter {

    public void throwChainedError() {
        try {
            // The caller receives RuntimeException whose cause holds the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDebugLine(String[] args) {
        // args is ignored.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinCycles() {
        // Each loop method has an empty body, so it returns after ten increments with no other
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void stallBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date readDateStamp() {
        // Each call returns a new Date taken at that millisecond.
        return new Date();
    }

    public Date readTimeStamp() {
        return new Date();
    }
}
