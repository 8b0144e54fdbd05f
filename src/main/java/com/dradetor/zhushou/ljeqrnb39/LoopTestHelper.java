/*
 * Helper with no fields. Five methods each count from 0 to 9 with an empty body, createDate
 * returns a Date for the current time, and throwWrapped always ends by throwing a RuntimeException
 * that wraps a checked Exception.
 */
package com.dradetor.zhushou.ljeqrnb39;

import text.StringDecoder;

import java.util.Date;

public class LoopTestHelper {
    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    /**
     * Each call builds a fresh Date, so two results never share one instance.
     */
    public Date createDate() {
        // 创建日期对象
        Date date = new Date();
        return date;
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
