/*
 * An Android activity that sets its layout when created and holds one method that always throws,
 * one clock comparison, two static printers, two date getters and an empty ten-step loop. The
 * methods keep no fields, so they can run in any order.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleLoopActivity extends Activity {

    public void raiseError() {
        // Throwing and catching here turns the checked exception into an unchecked one, so callers
        // need no throws clause and always receive a RuntimeException.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_lhrdzc2);
    }

    public void checkClockSkew() {
        final long now0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < now0) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now0) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date getLastDate() {
        return new Date();
    }

}
