/*
 * Android screen that only inflates its layout in onCreate; the other public methods keep no
 * fields and are not called from it. Three clock checks each read System.currentTimeMillis() once
 * as a baseline and print a StringDecoder.decode result chosen by later reads. Three spin methods
 * count to ten with empty bodies. A static method prints one more decode result.
 */
package com.dradetor.zhushou.ljeqrnb39;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the layout is set; if it is
        // skipped, the framework throws when the activity is created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ljeqrnb39_activity_epdggb1);
    }

    /**
     * Each comparison below makes its own clock read, so the less-than test and the equality test
     * see different times. The first branch runs only if the wall clock was set back between
     * reads.
     */
    public void checkClockFirst() {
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

    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }


    public void checkClockSecond() {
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

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }


    public void checkClockThird() {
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

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
