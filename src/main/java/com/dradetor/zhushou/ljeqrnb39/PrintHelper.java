/*
 * Helper with no fields. Three static printers each write one StringDecoder.decode result and
 * ignore args. It also has two empty ten-step loops, a Date factory returning the current time,
 * and a method that always throws a wrapped exception.
 */
package com.dradetor.zhushou.ljeqrnb39;

import text.StringDecoder;

import java.util.Date;

public class PrintHelper {
    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public Date createDate() {
        // 创建日期对象
        Date date = new Date();
        return date;
    }

    /**
     * Needs no instance; the args array is never read, so null is accepted.
     */
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
