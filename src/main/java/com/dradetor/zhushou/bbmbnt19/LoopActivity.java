/*
 * Shows an Android layout and adds empty loops, two always-failing methods and a date getter.
 * These extra methods share no state with each other or with the view.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_ktvixj9);
    }
    /**
     * Ten iterations with no body. busyWait and spinWaitAgain do the same, so the three are
     * interchangeable and change nothing.
     */
    public void busyWaitAgain() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public void throwAndWrapAgain() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAndWrap() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinWaitAgain() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    /**
     * Returns a new Date on each call, holding the current time in milliseconds.
     */
    public Date getCurrentDate() {
        return new Date();
    }
}
