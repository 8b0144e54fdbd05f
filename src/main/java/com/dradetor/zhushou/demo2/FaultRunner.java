/*
 * Field-free helpers. One compares clock reads and prints one of three decoded messages, two
 * always throw a RuntimeException around a checked Exception, and one static method prints a
 * decoded message. Three methods run the same empty ten-step loop. Each is independent of the
 * others.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

public class FaultRunner {
    public void clockDriftReport() {
        // Later reads are compared against startTime, and the else-if reads the clock again, so a
        // tick between reads moves the result to the else branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            // The wrap turns the checked Exception into an unchecked one, and the original stays
            // available as the cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Being static, it prints without an instance, and the args array is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * spinWait, pauseBriefly and idleLoop each loop ten times with empty bodies.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
