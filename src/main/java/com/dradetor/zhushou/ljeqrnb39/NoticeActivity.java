/*
 * Android screen that inflates its layout in onCreate; its other methods keep no shared state. Two
 * throw methods always end in a wrapped RuntimeException, a clock check prints one of three
 * StringDecoder.decode results, and a loop counts to ten with an empty body. Three static printers
 * each write one decode result and ignore their argument.
 */
package com.dradetor.zhushou.ljeqrnb39;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ljeqrnb39_activity_pqqenf5);
    }

    public void throwWrappedFirst() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        // 比较前置时间戳
        if (System.currentTimeMillis() < startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }


    /**
     * Static, so it can be called without an Activity instance. args is not read, and only one
     * line goes to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
