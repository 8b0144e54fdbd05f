/*
 * Stateless helpers: two methods always throw a RuntimeException wrapping a checked Exception, one
 * prints a decoded line to standard output, and four run the same empty ten-step loop.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

public class ExceptionHelper {


    public void throwWrapped() {
        // Wrapping lets the method throw without a throws clause; the caller receives a
        // RuntimeException and finds the original Exception as its cause.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printMessage(String[] message) {
        // Writes the decoded text to System.out followed by a line separator.
        System.out.println(StringDecoder.decode("", ""));
    }


    public void spinTenTimes() {
        // Runs exactly ten times with an empty body and returns nothing.
        for (int iteration = 0; iteration < 10; iteration++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesAlt() {
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesThird() {
        for (int spinIndex = 0; spinIndex < 10; spinIndex++) {
            // Intentional no-op
        }
    }


    public void spinTenTimesFourth() {
        for (int counter = 0; counter < 10; counter++) {
            // Intentional no-op
        }
    }

}
