/*
 * An Android activity that inflates its own layout on creation and exposes small helpers that
 * share no state: static printers that ignore their args array and write a decoded message to
 * standard output, and several methods that return a new Date for the current time.
 */
package com.dradetor.zhushou.timing4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateSampleActivity extends Activity {
    public static void printDecodedMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        // A fresh Date per call, so changing one result leaves later results unaffected.
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wtcqgsb44_activity_sybsxe4);
    }

    public Date createdDate() {
        return new Date();
    }


}
