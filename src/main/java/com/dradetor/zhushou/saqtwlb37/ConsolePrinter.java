/*
 * Static printers that each write one decoded string to standard output, plus an empty counting
 * loop and a Date factory. None of them keeps state.
 */
package com.dradetor.zhushou.saqtwlb37;

import text.StringDecoder;

import java.util.Date;

public class ConsolePrinter {

    public void spinWait() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    /**
     * args is never read, so passing null or an empty array changes nothing.
     */
    public static void printMessage(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printNotice(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printAlert(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printInfo(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
}
