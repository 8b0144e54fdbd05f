/*
 * An Android activity that shows a fixed layout in onCreate; its remaining methods share no state
 * and do separate small tasks: throw a wrapped exception, print decoded messages, spin through ten
 * empty passes, or return the current time.
 */
package com.dradetor.zhushou.biipkac52;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_biipkac52_activity_xnkqlb1);
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date currentDate() {
        // Every call creates a new Date, so a caller gets an object that no other call returns.
        return new Date();
    }

    public Date todayDate() {
        return new Date();
    }

    public void waitLoop() {
        for (int loop = 0; loop < 10; loop++) {
            // idle loop
        }
    }

    public Date nowDate() {
        return new Date();
    }
}
