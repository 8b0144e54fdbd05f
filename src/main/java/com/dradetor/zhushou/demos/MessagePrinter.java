/*
 * Field-free helper class: three methods throw a RuntimeException wrapping a checked Exception and
 * never return normally, one compares successive System.currentTimeMillis readings and prints one
 * of three decoded messages, two static methods each print one decoded message, and one runs an
 * empty ten-step loop.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

public class MessagePrinter {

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
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long clockA = System.currentTimeMillis();
        // The comparison reads the clock again for each test, so the second and third branches are
        // judged against different readings.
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
            // Rethrowing unchecked means callers need no try block, but the call still ends in an
            // exception every time.
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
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
     * 打印提示信息
     * @param parts 未使用
     */
    public static void printNotice(String[] parts){
        System.out.println(StringDecoder.decode("",""));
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
