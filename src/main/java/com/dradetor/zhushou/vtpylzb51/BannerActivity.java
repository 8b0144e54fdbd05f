/*
 * Activity that shows one fixed layout, plus helpers that print decoded text, throw a wrapped
 * exception, compare clock readings or return new Date objects. None of the helpers reads or
 * writes a field, so they can be called in any order on any instance without shared state.
 */
package com.dradetor.zhushou.vtpylzb51;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BannerActivity extends Activity {
    public void checkClockJitter() {
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the three branches compare startTime against
        // different later readings. A backward clock adjustment between reads is what reaches this
        // first branch.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_vtpylzb51_activity_dngucj9);
    }

    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getStartDate() {
        return new Date();
    }

    public void spinPark() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getEndDate() {
        return new Date();
    }
}
