/*
 * An Android activity that sets its layout in onCreate and holds independent helpers that share no
 * fields. They are a clock comparison that prints a decoded message, two Date getters, two static
 * printers, a method that rethrows as RuntimeException and a ten-step empty loop.
 */
package com.dradetor.zhushou.vemebic60;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockStatusActivity extends Activity {


    public void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Only the first branch sees a clock that moved backwards since start; equal holds when the
     * third reading falls in the same millisecond as start.
     */
    public void verifySystemTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));

    }

    /**
     * Completes only by throwing; the RuntimeException's message is the cause's toString, so the
     * decoded text follows the Exception class name.
     */
    public void throwWrapped() {

        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vemebic60_activity_qrgxoh7);
    }
}
