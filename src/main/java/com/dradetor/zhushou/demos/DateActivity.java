/*
 * Activity that sets one layout in onCreate and adds field-free helpers: two throw a wrapped
 * RuntimeException, one compares successive clock readings and prints one of three decoded
 * messages, one prints a message, two return a new Date and one runs an empty ten-step loop.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity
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
            // Wrapping lets the unchecked RuntimeException leave the method without a throws
            // clause; getCause on it returns the Exception built here.
            throw new Exception(StringDecoder.decode("",""));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        long startClock = System.currentTimeMillis();
        // Each test reads the clock separately, so a tick between the readings can move the result
        // to the last branch.
        if (System.currentTimeMillis() < startClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == startClock){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_vqkrpa0);
    }

    /**
     * 打印带有标识的消息字符串
     * @param parts 未使用
     */
    public static void printMessage(String[] parts){
        System.out.println(StringDecoder.decode("",""));
    }


    /**
     * 返回当前系统日期
     */
    public Date todayDate(){
        return new Date();
    }

    /**
     * 返回当前系统日期
     */
    public Date currentTimestamp(){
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
