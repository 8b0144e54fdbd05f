/*
 * Activity that sets one layout in onCreate and carries field-free helpers. Four methods build a
 * checked Exception with a decoded message and rethrow it wrapped in a RuntimeException, so none
 * of them returns normally; one compares successive System.currentTimeMillis readings and prints
 * one of three decoded messages; two static methods each print a single decoded message.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ErrorActivity extends Activity
{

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
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long newClock = System.currentTimeMillis();
        // Each branch test reads the clock anew: with 500 stored, a read of 501 fails the < test,
        // and only the equality test's own read then decides between the second and third
        // messages.
        if (System.currentTimeMillis() < newClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == newClock){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by Android; skipping it makes the framework
        // throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_zrrjvj9);
    }

    /**
     * 抛出异常并包装为运行时异常
     */
    public void abortWithError() {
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
}
