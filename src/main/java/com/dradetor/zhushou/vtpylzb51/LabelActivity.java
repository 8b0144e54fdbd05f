/*
 * Activity that inflates a single layout and holds helpers sharing no state: four methods always
 * throw a RuntimeException wrapping a checked Exception, one compares clock readings and prints,
 * one static method prints, and one returns a new Date.
 */
package com.dradetor.zhushou.vtpylzb51;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LabelActivity extends Activity {
    //------------------ 错误模拟 ----------------------//
    public void throwWrappedHiccup() {
        // Throwing and catching in the same block only turns the checked Exception into an
        // unchecked one; the caller sees a RuntimeException whose getCause() holds the original.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 时间偏差 ----------------------//
    public void checkClockDelta() {
        long startTime = System.currentTimeMillis();
        // Example: startTime 2000 and this read 2000 skip this branch; if the next read is still
        // 2000 the middle branch prints, and if it is 2001 the last one does.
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
        // Set again whenever the activity is created, since nothing carries the layout across
        // instances.
        setContentView(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_jppqgc2);
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedBug() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 错误模拟 ----------------------//
    public void throwWrappedMishap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //------------------ 打印处 --------------------------//
    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getFinishDate() {
        return new Date();
    }
}
