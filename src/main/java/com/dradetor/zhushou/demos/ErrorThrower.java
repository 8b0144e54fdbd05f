/*
 * Field-free helper class: two methods compare successive System.currentTimeMillis readings and
 * print one of three decoded messages, three always throw a RuntimeException wrapping a checked
 * Exception, and two run an empty ten-step loop. No method depends on another, so call order does
 * not matter.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

public class ErrorThrower {

    /**
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long baseClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == baseClock){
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
            // Throwing and catching in one block turns the checked Exception into an unchecked
            // one; a caller catching RuntimeException can reach the decoded message through
            // getCause.
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     *多次获取系统时间并比较大小
     */
    public void checkClockOrder(){
        long clockA = System.currentTimeMillis();
        // With clockA at 2000 and later reads of 2000 and 2000, the < test fails and the equality
        // test prints the middle message.
        if (System.currentTimeMillis() < clockA){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == clockA){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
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
     * 抛出异常并包装为运行时异常
     */
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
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
     * 空循环十次
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }
}
