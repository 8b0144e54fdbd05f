/*
 * Static methods print decoded lines; instance methods run empty ten-pass loops or return a new
 * Date. No state is shared.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

import java.util.Date;

public class LogRunner {

    public static void logStart(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logProgress(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logFinish(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The loop body is empty, so nothing changes.
     */
    public void countUp() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countDown() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date provideDate() {
        return new Date();
    }

    public void countPass() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
