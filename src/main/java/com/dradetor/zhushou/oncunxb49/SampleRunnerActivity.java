/*
 * Sets up its layout on creation. It also holds static entry points that each print one line, a
 * counting loop, a two-read clock comparison, and a method that always throws. There are no
 * fields, so no method affects another.
 */
package com.dradetor.zhushou.oncunxb49;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class SampleRunnerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, or Android aborts the launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_oncunxb49_activity_orarqi8);
    }

    public static void runSample(String[] args) {
        // The args array is never read.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void runDemo(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void busyWait() {
        // waitTime rises from 0 to 10 over ten passes and is then discarded, so the method returns
        // with no effect.
        int waitTime = 0;
        while (waitTime < 10) {
            waitTime++;
        }
    }

    public void checkClockDrift() {
        // Equal readings are the common case when both calls fall in the same millisecond.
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

    public void throwWrapped() {
        try {
            // Wraps the checked Exception so the method can throw it without declaring it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void runTrial(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void runCheck(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

}
