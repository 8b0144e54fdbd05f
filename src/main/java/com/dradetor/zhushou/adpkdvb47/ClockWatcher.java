/*
 * Holds independent helpers with no fields. Two clock checks print a decoded message chosen by
 * comparing fresh readings with a baseline, two methods always throw an unchecked exception
 * wrapping a checked one, two loops run ten passes with empty bodies, and one static printer
 * writes a decoded message.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

public class ClockWatcher {

    public void raiseNestedIssue() {
        try {
            // Wrapping in RuntimeException lets the checked exception leave a method that has no
            // throws clause, and the cause chain keeps the original.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDivider(String[] args) {
        // The args array is not read; only the decoded message is printed.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockRace() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseNestedCause() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    public void checkClockLag() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


}
