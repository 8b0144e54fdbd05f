/*
 * Android screen that shows one layout when created, plus helpers that print decoded text, build
 * Date objects for the current moment, compare successive clock readings and raise a wrapped
 * exception. The class holds no fields, so the helpers share no state and can be called in any
 * order.
 */
package com.dradetor.zhushou.niazib1;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_niazib1_activity_sbmuah7);
    }

    public void throwWrapped() {
        try {
            // Catching and rewrapping lets the method omit a throws clause, and it cannot return
            // normally; callers get a RuntimeException whose cause carries the decoded message.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public Date createDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockOrder() {
        long before = System.currentTimeMillis();

        // Each condition reads the clock again, so the tests compare against different readings:
        // with a snapshot of 1000, a first read of 1000 and a second read of 1001, the last branch
        // runs.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createCurrentDate() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }
}
