/*
 * Stateless helpers: three getters that each return a new Date for the current instant, two static
 * printers of decoded text, and two identical clock comparisons.
 */
package com.dradetor.zhushou.isblnu20;

import text.StringDecoder;

import java.util.Date;

public class PrintDateProbe {
    public Date getCreationDate() {
        return new Date();
    }

    public Date getExpiryDate() {
        return new Date();
    }

    /**
     * args is not read, so the output depends only on what StringDecoder.decode returns.
     */
    public static void printHeader(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockAlpha() {
        long now = System.currentTimeMillis();

        // Three separate clock reads drive the choice: for example, reads of 500, 500 and 501 skip
        // both tests and print the else line.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getRefreshDate() {
        return new Date();
    }

    public void compareClockBeta() {
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
