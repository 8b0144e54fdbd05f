/*
 * Backs an Android screen with one layout and adds unrelated helpers: static printers of decoded
 * text, three Date getters, a clock comparison and a method that always throws. None of them share
 * state.
 */
package com.dradetor.zhushou.isblnu20;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateProbeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_jtsuih7);
    }

    public static void printBlock(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedAlert() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each getter builds a new Date at the current instant, so the three return separate objects
     * that differ only by the time between calls.
     */
    public Date getDateEnd() {
        return new Date();
    }

    public Date getDateStart() {
        return new Date();
    }

    public Date getDateSpan() {
        return new Date();
    }

    public void compareClockMiddle() {

        long now = System.currentTimeMillis();

        // Reached only if the wall clock moves back between the two reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public static void printLine(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
