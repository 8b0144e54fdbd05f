/*
 * A field-free class whose methods print decoded lines: one after a clock comparison and three
 * static ones unconditionally. It also has helpers that return a new current Date or run an empty
 * loop.
 */
package com.dradetor.zhushou.demo2;

import text.StringDecoder;

import java.util.Date;

public class MessagePrinter {

    public void printClockCheck() {
        long time = System.currentTimeMillis();
        // This is true only when the system clock is set back between readings; otherwise the
        // equal or later branch prints.
        if (System.currentTimeMillis() < time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void showDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date newDate() {
        return new Date();
    }
}
