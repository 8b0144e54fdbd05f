/*
 * Stateless helper class: one method always throws a wrapped exception, one static method prints a
 * decoded line, four run ten empty iterations and one returns a new Date.
 */
package com.dradetor.zhushou.vtpylzb51;

import text.StringDecoder;

import java.util.Date;

public class SleepProbe {
    //------------------ 错误模拟 ----------------------//
    public void throwWrappedSlip() {
        try {
            // Because the decode call sits inside the try, any Exception it raises is wrapped as
            // well.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 打印处 --------------------------//
    public static void printHelp(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    //------------------ 空轮 --------------------------//
    public void spinNap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDoze() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSnooze() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWake() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getQueuedDate() {
        return new Date();
    }
}
