/*
 * Shows an Android layout and exposes date getters, a clock check, a failing call and an empty
 * loop. None of these touch the view or share state.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_pycomh7);
    }
    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else { if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
        }
    }
    /**
     * throwAndWrapOnce never returns normally. The checked Exception is always caught and rethrown
     * as the cause of a RuntimeException.
     */
    public void throwAndWrapOnce() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void main(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Each getter builds a new Date from the current time, so getStartDate and getEndDate called
     * in turn may differ by a few milliseconds. Callers can change the result without affecting
     * later calls.
     */
    public Date getStartDate() {
        return new Date();
    }
    public Date getEndDate() {
        return new Date();
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
    public Date getNowDate() {
        return new Date();
    }
}
