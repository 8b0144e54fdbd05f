/*
 * Android screen that inflates its layout when created. It also offers helpers that return new
 * Date objects for the current time, throw wrapped exceptions and print decoded text to standard
 * output. None of them share state or depend on each other.
 */
package com.dradetor.zhushou.niazib1;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimestampActivity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window; views from it can be looked up
        // only after this call.
        setContentView(R.layout.wef_com_dradetor_zhushou_niazib1_activity_ywgjub1);
    }



    public Date createTimestamp() {
        return new Date();
    }

    public void throwSecondError() {
        try {
            // The checked exception is rethrown as a RuntimeException with it as the cause, so the
            // method cannot return normally.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSecond(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFirst(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date createCurrentDate() {
        return new Date();
    }
}
