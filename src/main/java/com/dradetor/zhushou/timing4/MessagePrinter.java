/*
 * A stateless helper offering three static printers that write a decoded message to standard
 * output without reading their args, a method that rethrows a checked exception as unchecked, and
 * methods that return a new Date for the current moment.
 */
package com.dradetor.zhushou.timing4;

import text.StringDecoder;

import java.util.Date;

public class MessagePrinter {
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDecodedMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
