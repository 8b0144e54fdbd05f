/*
 * Android activity that shows its own layout when created, alongside field-free helpers: three
 * static printers, a wrapped-exception thrower, two getters for the current Date and an empty
 * counting loop.
 */
package com.dradetor.zhushou.jbilgwb48;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PrintActivity extends Activity {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required, and the framework throws if an activity's onCreate
        // omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jbilgwb48_activity_zlsboe4);
    }

    /**
     * args is never read.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        return new Date();
    }

    public Date currentTimestamp() {
        return new Date();
    }

    /**
     * An empty ten-pass loop that changes no state.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
