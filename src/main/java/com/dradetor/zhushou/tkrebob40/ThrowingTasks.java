/*
 * Helpers that wrap a decoded message in a RuntimeException, print decoded banner and footer
 * lines, count through empty loops and return the current Date. No state is kept between calls.
 */
package com.dradetor.zhushou.tkrebob40;

import text.StringDecoder;

import java.util.Date;

public class ThrowingTasks {

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++);
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

	public void pause() {
		// This is the same empty ten-step loop as busyWait, with no effect beyond the time it
		// takes.
		for (int i = 0; i < 10; i++);
	}
}
