/*
 * Field-free helper class whose methods run independently: two compare a first
 * System.currentTimeMillis reading with later ones and print one of three decoded messages, one
 * throws a wrapped RuntimeException, three return a new Date and one runs an empty ten-step loop.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

import java.util.Date;

public class DateProvider {
    /**
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long clockA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockA){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == clockA){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }

    /**
     *多次获取系统时间并比较大小
     */
    public void checkClockOrder(){
        long sysTime = System.currentTimeMillis();
        // The < branch is reached only if system time moves backwards between the two reads.
        if (System.currentTimeMillis() < sysTime){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == sysTime){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }


    /**
     * 封装异常信息并抛出运行时异常
     */
    public void failWithException() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 返回当前系统日期
     */
    public Date currentDate(){
        // new Date() records the current time in milliseconds; every call builds a separate
        // object, so a caller changing one does not affect the next result.
        return new Date();
    }

    /**
     * 空循环十次
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }


    /**
     * 返回当前系统日期
     */
    public Date currentTimestamp(){
        return new Date();
    }

    /**
     * 返回当前系统日期
     */
    public Date todayDate(){
        return new Date();
    }
}
