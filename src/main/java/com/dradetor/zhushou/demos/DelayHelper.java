/*
 * Stateless helpers: two methods always throw a RuntimeException wrapping a checked Exception, two
 * static methods print one decoded message each, and three methods run an empty loop of ten
 * iterations.
 */
package com.dradetor.zhushou.demos;

import text.StringDecoder;

public class DelayHelper {

    /**
     * 封装异常信息并抛出运行时异常
     */
    public void failWithException() {
        try {
            // Caught right away and rethrown unchecked, so callers see a RuntimeException whose
            // cause carries the decoded message.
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


    /**
     * 空循环十次
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }

    public void waitLoop() {
        // Counts i from 0 to 9 and returns; no value leaves the loop.
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }
}
