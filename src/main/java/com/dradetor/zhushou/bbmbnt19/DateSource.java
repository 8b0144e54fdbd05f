/*
 * Hands out the current time through five getters that each return a fresh Date. It also has an
 * empty ten-step loop and a main that prints one message, and it keeps no fields.
 */
package com.dradetor.zhushou.bbmbnt19;

import text.StringDecoder;

import java.util.Date;

public class DateSource {
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public Date getStartDate() {
        return new Date();
    }
    public Date getTodayDate() {
        return new Date();
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public Date getNowDate() {
        return new Date();
    }
    public Date getEndDate() {
        return new Date();
    }
    public Date getLastDate() {
        return new Date();
    }
}
