/*
 * Android screen that sets its layout in onCreate and offers public methods with no shared fields.
 * There are three ten-step loops with empty bodies, two methods that always throw a wrapped
 * exception, and two static printers that each write one StringDecoder.decode result to standard
 * output.
 */
package com.dradetor.zhushou.ljeqrnb39;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class LoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ljeqrnb39_activity_iwywfa0);
    }

    public void spinSecond() {
        // The counter runs from 0 to 9; the body holds only a comment, so the method returns
        // without changing any state.
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }


    public void spinFirst() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }


    public void spinThird() {
        for (int i = 0; i < 10; i++) {
            // 循环次数：10
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printTrailer(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public void throwWrappedSecond() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }


}
