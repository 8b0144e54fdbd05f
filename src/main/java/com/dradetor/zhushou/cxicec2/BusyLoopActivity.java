/*
 * An Android activity that inflates one layout in onCreate and otherwise offers standalone calls:
 * three ten-step loops with empty bodies, two methods that return a new Date, a static print of
 * one decoded string, and a comparison of successive clock readings. It has no fields, so the
 * methods share no state and may be called in any order.
 */
package com.dradetor.zhushou.cxicec2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BusyLoopActivity extends Activity {
    public void waitBriefly() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        // Each test reads the clock again. With before at 1000, this read at 1000 and the else-if
        // read at 1001, neither test matches and the else branch prints.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void pauseBriefly() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date createDate() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_vkabkb1);


    }

    public void spinDelay() {

        for (int i = 0; i < 10; i++) {

        }
    }
}
