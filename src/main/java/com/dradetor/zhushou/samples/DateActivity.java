/*
 * An Android screen that shows one layout on creation. Its helpers are a clock-order check that
 * prints one of three decoded messages, a static printer, three methods that each return a new
 * Date for now, and two ten-step empty loops. It keeps no fields, so the calls can come in any
 * order.
 */
package com.dradetor.zhushou.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class DateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_emxwqf5);
    }

    /**
     * timeValue holds the first reading, and each test takes a fresh one. The message shows
     * whether time went back, stayed in the same millisecond or moved forward.
     */
    public void checkTimeOrder() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    /**
     * The args array is never read, so the output is the same on every call, including a call with
     * null.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public java.util.Date startDate() {
        return new java.util.Date();
    }
    public java.util.Date endDate() {
        return new java.util.Date();
    }
    public java.util.Date lastDate() {
        return new java.util.Date();
    }
    public void spinWait() {
        for(int i = 0; i < 10; i++);
    }
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
}
