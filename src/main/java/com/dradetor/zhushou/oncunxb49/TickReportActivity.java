/*
 * Sets up its layout on creation and exposes stateless helpers. Two loops count to ten, and two
 * methods print one of three lines after comparing successive wall-clock reads. Two methods return
 * the current Date, and one always throws a RuntimeException around a checked Exception. onCreate
 * calls none of them.
 */
package com.dradetor.zhushou.oncunxb49;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TickReportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_mxlslf5);
    }

    public void idleSpin() {
        // i goes 0 through 10 and is not used afterwards.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void busyWait() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void reportClockTicks() {
        // With start_time at 5000 and end_time at 5001, only the else branch prints. A lower
        // end_time needs the clock set back between reads.
        long start_time = System.currentTimeMillis();
        long end_time = System.currentTimeMillis();
        if (end_time < start_time) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (end_time == start_time) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (endTime == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public Date nowDate() {
        // Each call returns a new Date for the moment it is built.
        return new java.util.Date();
    }

    public java.util.Date dateStamp() {
        return new java.util.Date();
    }

    public void throwWrapped() {
        try {
            // Catch and rethrow make every call end in an unchecked exception carrying the
            // original as its cause.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
