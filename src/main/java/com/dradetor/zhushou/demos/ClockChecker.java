/*
 * Plain helper class with no fields: two methods compare successive System.currentTimeMillis
 * readings and print one of three decoded messages, two always end by throwing a RuntimeException,
 * and the rest print a message, return the current Date or run an empty ten-step loop.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

import java.util.Date;

public class ClockChecker {


    /**
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long firstClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == firstClock){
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
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so the method needs no throws clause and callers receive the original as its cause;
            // the method never returns normally.
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 捕获异常并抛出运行时异常信息
     */
    public void throwRuntimeError() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     *多次获取系统时间并比较大小
     */
    public void checkClockOrder(){
        long start = System.currentTimeMillis();
        // The else-if takes yet another reading, so equal and greater are judged against a value
        // newer than the one tested here.
        if (System.currentTimeMillis() < start){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == start){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }

    /**
     * 打印带有标识的消息字符串
     * @param parts 未使用
     */
    public static void printMessage(String[] parts){
        System.out.println(StringDecoder.decode("",""));
    }


    /**
     *获取当前系统日期
     */
    public Date currentDate(){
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
}
