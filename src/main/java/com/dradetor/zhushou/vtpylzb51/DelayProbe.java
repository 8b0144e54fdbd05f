/*
 * Stateless helper class: two methods always throw, one compares clock readings and prints, two
 * static methods print a decoded line, and two return new Date objects for the current moment.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class DelayProbe {
    //------------------ 错误模拟 ----------------------//
    public void throwWrappedStall() {
        try {
            // The checked exception is thrown and caught at once only to be rethrown as the cause
            // of a RuntimeException, so this method never returns normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedJam() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 时间偏差 ----------------------//
    public void checkClockSpan() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    //------------------ 打印处 --------------------------//
    public static void printRuler(String[] args) {
        // The args array is ignored, so null or empty input prints the same line.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getReceivedDate() {
        return new Date();
    }

    public Date getSentDate() {
        return new Date();
    }
}
