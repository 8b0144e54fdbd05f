/*
 * Stateless helper class: three methods always throw a RuntimeException wrapping a checked
 * Exception, two static methods print one decoded line, one returns a new Date and one spins a
 * loop.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class FaultProbe {
    //------------------ 错误模拟 ----------------------//
    public void throwWrappedSnag() {
        try {
            // StringDecoder.decode is called inside the try, so any Exception it raises is caught
            // and wrapped in the same way as the one thrown here.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedTrip() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedCrack() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 打印处 --------------------------//
    public static void printBorder(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDump(String[] args) {
        // Static and independent of args, so it can be called with null.
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getClosingDate() {
        return new Date();
    }

    //------------------ 空轮 --------------------------//
    public void spinSettle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
