/*
 * An Android screen that sets its layout on creation, with stateless helpers: a three-way clock
 * comparison that prints a decoded message, three static printers that do not read their args,
 * counting loops and a date getter.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockMainActivity extends Activity {

    /**
     * The clock is read up to three times. start is fixed, while each test takes a fresh read, so
     * equality holds only if no millisecond has passed.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // 模拟校验逻辑
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_pvqkzf5);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The body is empty, so the loop only counts i from 0 to 9 and returns.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
