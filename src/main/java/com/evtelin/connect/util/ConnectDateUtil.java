/*
 * Formats Dates as strings, using either a caller-given pattern or the full pattern, and returns
 * the current time as a Date or as epoch milliseconds. Both patterns come from StringDecoder once,
 * when the class is initialized.
 */
package com.evtelin.connect.util;

import text.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class ConnectDateUtil {
    public final static String FORMAT_YYYY_MM_DD = StringDecoder.decode("", "");
    public final static String FORMAT_FULL_STR = StringDecoder.decode("", "");
    /**
     * 日期转String 使用完整格式
     */
    public static String toString(Date date){
        return toString(date, FORMAT_FULL_STR);
    }

    /**
     * 自定义时间格式
     */
    public static String toString(Date date,String format){
        if(date == null){
            // A null date returns null here, so the "" branch in formatDate is not reached through
            // this path.
            return null;
        }else{
            return formatDate(date,format);
        }
    }

    /**
     * 获取当前时间Date类型
     */
    public static Date getCurrTimeToDate(){
        return new Date(System.currentTimeMillis());
    }

    /**
     * 获取当前时间时间戳(毫秒数)
     */
    public static long getCurrTimeToTimeMillis(){
        return System.currentTimeMillis();
    }

    private static String formatDate(Date date,String format){
        if(date == null){
            return "";
        }
        // A new SimpleDateFormat is built on every call and uses the default locale and time zone.
        // An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(format).format(date);
    }
}
