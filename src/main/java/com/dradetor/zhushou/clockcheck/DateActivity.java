/*
 * An Android activity that sets its layout when created and offers one clock comparison, two
 * static printers, three date getters and an empty counting loop, with no shared state.
 */
package com.dradetor.zhushou.clockcheck;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateActivity extends Activity {

    public void checkClockSkew() {
        final long obsSequence = System.currentTimeMillis();

        // Up to two reads follow the stored one: one for the less-than test, then a fresh one for
        // the equality test. The final branch runs whenever neither test holds.
        if (System.currentTimeMillis() < obsSequence) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == obsSequence) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_dnqicx23_activity_johzka0);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getNowDate()      { return new Date(); }

    public Date getCurrentDate()    { return new Date(); }

    public void idleLoop() {
        // The body is empty, so the loop counts ten times and returns without changing anything.
        for (int i = 0; i < 10; i++) { }
    }

    public Date getSnapshotDate()           { return new Date(); }

}
