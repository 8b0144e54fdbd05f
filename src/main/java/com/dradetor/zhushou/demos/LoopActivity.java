/*
 * Activity that sets one layout in onCreate and carries field-free helpers: three run an empty
 * loop of ten iterations, one throws a RuntimeException wrapping a checked Exception, one returns
 * a new Date and two static methods each print one decoded message.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity
{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView, since Android requires it before
        // the activity is usable.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_vylxqf5);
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
        return new Date();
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
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }

    public void waitLoop() {
        // i goes from 0 to 9 with no body, so the method returns without changing any state.
        for (int i = 0; i < 10; i++) {
            // 浪费时间
        }
    }
}
