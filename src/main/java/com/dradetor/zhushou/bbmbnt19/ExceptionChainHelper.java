/*
 * A stateless helper whose three throwing methods each raise a checked Exception and rethrow it
 * inside a RuntimeException, building a two-level cause chain. It also holds a clock-comparison
 * printer, an empty loop and two methods that return the current Date.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class ExceptionChainHelper {


    public void throwWrapped() {
        // The catch always runs because the try can only throw; the result is a RuntimeException
        // over an Exception, so getCause().getMessage() on the caught RuntimeException yields the
        // decoded text.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void spinTenTimes() {
        // Counts 0 through 9 and exits with nothing changed.
        for (int spinIterations = 0; spinIterations < 10; spinIterations++) {
            // Intentional no-op
        }
    }


    public void printClockOrder() {
        // Later reads are compared against this start. Earlier happens only after a backward clock
        // change, equal means the same millisecond, and otherwise the reading is later. Each test
        // reads the clock again, so the two tests may see different times.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }


    public void throwWrappedAlt() {
        // Convert checked exception to unchecked
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDate() {
        // Create a Date representing now
        return new Date();
    }


    // Return a Date instance for now
    public Date createDateAlt() {
        return new Date();
    }

}
