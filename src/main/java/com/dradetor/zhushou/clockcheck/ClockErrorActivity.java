/*
 * An Android activity that sets its layout when created and holds three identical clock
 * comparisons, two methods that always throw and two date getters. It keeps no fields, so its
 * methods can be called in any order. Each comparison keeps its first reading as a baseline and
 * prints one of three decoded messages.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockErrorActivity extends Activity {

    public void checkClockSkew() {
        final long baselineTime = System.currentTimeMillis();
        // The later read is taken after the baseline, so on a steady clock it is equal or greater.
        // It is less only when the system clock is moved back in between.
        if (System.currentTimeMillis() < baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ====== Lifecycle ======
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the framework requires, and only then does
        // setContentView inflate the layout resource into this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_mlffvg6);
    }

    public void verifyClockSkew() {
        final long baselineTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void compareClockTicks() {
        final long baselineTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == baselineTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date for the current instant, so two calls may differ by the time
     * that passed between them.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getLastDate(){ return new Date(); }

}
