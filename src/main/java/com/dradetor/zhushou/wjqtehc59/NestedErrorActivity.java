/*
 * Defines an Android Activity whose onCreate only inflates its layout. Its other methods are
 * independent of each other and of the lifecycle: two compare a start time with two later clock
 * reads and print one of three decoded messages, three always throw a RuntimeException wrapping a
 * checked Exception, and two run empty ten-step loops.
 */
package com.dradetor.zhushou.wjqtehc59;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class NestedErrorActivity extends Activity {

    public void measureClockStep() {
        long start = System.currentTimeMillis();
        // The less-than branch needs the wall clock to have been set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwNestedFailure() {
        try {
            // All three throwing methods share one pattern: the checked Exception is caught at
            // once and rethrown wrapped, so callers need no throws declaration.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwLayeredError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView so the base Activity is initialised.
        super.onCreate(savedInstanceState);
        // The layout id is resolved through the generated R class.
        setContentView(R.layout.wef_com_dradetor_zhushou_wjqtehc59_activity_yfxhaf5);
    }

    public void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwRelayedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void holdBriefly() {
        // The loop body is empty; the method only counts to ten.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
