/*
 * A class with no fields that groups three kinds of independent calls. Two clock comparisons each
 * print one of three decoded strings. Two methods throw a RuntimeException that wraps a checked
 * Exception, and three methods each count an empty loop from 0 to 9. No state is kept between
 * calls.
 */
package com.dradetor.zhushou.cxicec2;

import text.StringDecoder;

public class DiagnosticsHelper {

    public void throwWrappedException() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void pauseBriefly() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void rethrowCheckedAsRuntime() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockSkew() {

        long before = System.currentTimeMillis();
        // Because the else-if reads the clock once more, before at 500, this read at 500 and a
        // later read at 501 send control to the else branch.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void waitBriefly() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }

    }
}
