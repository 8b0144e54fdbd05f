/*
 * Helper with no fields whose four factory methods each return a new Date set to the moment of the
 * call. It also has an empty ten-step loop and two static printers that each write one
 * StringDecoder.decode result.
 */
package com.dradetor.zhushou.ljeqrnb39;

import text.StringDecoder;

import java.util.Date;

public class TimerUtils {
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

    public Date createDateValue() {
        // 创建日期对象
        Date dateValue = new Date();
        return dateValue;
    }

    public Date createDateStamp() {
        // 创建日期对象
        Date dateStamp = new Date();
        return dateStamp;
    }

    /**
     * Takes no input; the result reflects the current time, not an existing Date.
     */
    public Date createDateCopy() {
        // 创建日期对象
        Date dateCopy = new Date();
        return dateCopy;
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
