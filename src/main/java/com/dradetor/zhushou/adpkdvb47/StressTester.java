/*
 * No fields and no shared state. One clock check prints a decoded message chosen by comparing
 * fresh readings with a baseline, three methods always throw a RuntimeException whose cause is a
 * checked Exception, and three static printers write decoded messages while ignoring their args.
 */
package com.dradetor.zhushou.adpkdvb47;

import text.StringDecoder;

public class StressTester {

    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        // The wall clock can be set back, so this branch is reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void raiseWrappedProblem() {
        try {
            // The handler below catches this on every call and rethrows it wrapped, leaving the
            // original available through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
