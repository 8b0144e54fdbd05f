/*
 * An Android screen that shows one layout resource when created, plus public helpers that compare
 * successive clock readings and print one of three decoded messages, return new Date objects for
 * the current moment, or run a ten-step counting loop. The helpers share no fields, and onCreate
 * calls none of them, so they run only when other code invokes them.
 */
package com.dradetor.zhushou.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ClockActivity extends Activity {

    /**
     * The clock is read once into timeValue, and each branch test reads it again. The equality
     * test therefore compares a third reading, not the one used by the first test. The first
     * message prints only if the clock moved backward between reads.
     */
    public void compareClockTime() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    public void checkClockOrder() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView so the Activity is set up before its
        // layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_qmkijc2);
    }

    /**
     * currentDate, startDate, endDate and lastDate each build a new Date at call time, so each
     * returns the current moment rather than a stored value.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public java.util.Date startDate() {
        return new java.util.Date();
    }
    public java.util.Date endDate() {
        return new java.util.Date();
    }
    public java.util.Date lastDate() {
        return new java.util.Date();
    }
    /**
     * The loop body is empty. It counts i from 0 to 9 and returns with no effect.
     */
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
}
