/*
 * Activity that inflates one layout and carries helpers with no shared fields: two methods always
 * throw a RuntimeException wrapping a checked Exception, two compare successive clock readings and
 * print one of three decoded messages, a static method prints, a loop counts, and a getter returns
 * a new Date.
 */
package com.dradetor.zhushou.vtpylzb51;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TitleActivity extends Activity {
    //------------------ 错误模拟 ----------------------//
    public void throwWrappedTrouble() {
        // Thrown and caught in place so the checked Exception leaves as the cause of an unchecked
        // one; the method never returns normally.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 时间偏差 ----------------------//
    public void checkClockRate() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called on each creation of the activity, including recreation, so the layout is set
        // again every time.
        setContentView(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_injfaa0);
    }

    //------------------ 时间偏差 ----------------------//
    public void checkClockPeriod() {
        long startTime = System.currentTimeMillis();
        // Example: startTime 3000, this read 3001 and the next read 3001 give the last branch; a
        // backward clock step to 2999 here gives the first.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedGlitch() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 打印处 --------------------------//
    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    //------------------ 空轮 --------------------------//
    public void spinYield() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getResumeDate() {
        return new Date();
    }
}
