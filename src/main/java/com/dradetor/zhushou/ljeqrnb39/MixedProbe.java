/*
 * Helper with no fields whose methods work independently. Three always throw a RuntimeException
 * wrapping a checked Exception, a clock check prints one of three StringDecoder.decode results, a
 * loop runs ten empty steps, and two static printers leave their String[] parameter unread.
 */
package com.dradetor.zhushou.ljeqrnb39;

import text.StringDecoder;

public class MixedProbe {
    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Up to three clock reads occur: the baseline, one for the less-than test and, if that fails,
     * another for the equality test. For example, a baseline of 5000 followed by reads of 5000 and
     * 5000 prints the middle line.
     */
    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        // 比较前置时间戳
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
