/*
 * Helper with no fields, so each method works only with the clock, a local counter or a new
 * exception. The clock checks print one of three StringDecoder.decode results, depending on how
 * later clock reads compare with a baseline. createDate returns the current time, throwWrapped
 * always ends by throwing, and printSummary prints one decode result.
 */
package com.dradetor.zhushou.ljeqrnb39;

import text.StringDecoder;

import java.util.Date;

public class ClockUtils {
    public void checkClockFirst() {
        long startMillis = System.currentTimeMillis();
        // 比较前置时间戳
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when a later read still equals the baseline, e.g. a baseline of 1000 and a
            // read of 1000 within the same millisecond. A read of 1001 would fall through to the
            // else branch.
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public Date createDate() {
        // 创建日期对象
        Date date = new Date();
        return date;
    }

    public void checkClockSecond() {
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

    public void checkClockThird() {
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

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause. Callers therefore need no throws clause and reach the
     * message through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
