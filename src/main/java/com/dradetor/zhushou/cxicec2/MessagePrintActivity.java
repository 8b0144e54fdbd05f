/*
 * An Android activity that shows one layout after creation and carries stateless helpers. Three
 * static methods each write one decoded string. There is also a clock comparison, a Date factory,
 * an empty loop and a method that always throws.
 */
package com.dradetor.zhushou.cxicec2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class MessagePrintActivity extends Activity {
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printText(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        // before and this read may differ by zero or more milliseconds. Only a wall clock set back
        // makes this branch run, and the else-if reads the clock yet again.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void rethrowAsRuntime() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_wfdxfe4);


    }
}
