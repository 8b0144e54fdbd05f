/*
 * Hosts an Android screen that shows one layout, plus standalone helpers: clock comparisons that
 * print a decoded line, a fresh Date, empty counting loops and a method that throws. The helpers
 * share no fields and need no call order, and only onCreate touches the activity's state.
 */
package com.dradetor.zhushou.isblnu20;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class BlendProbeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before views are inflated; skipping it makes
        // the activity fail at launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_isblnu20_activity_jsishe4);
    }

    public Date getDateToday() {
        return new Date();
    }

    /**
     * Static, and the argument array is never read, so null is accepted for args.
     */
    public static void printNotice(String args[]) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void compareClockLeft() {

        long now = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a later read is smaller only if the clock
        // is set back between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void countLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void compareClockRight() {

        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void countLoopFive() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void throwWrappedWarning() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
