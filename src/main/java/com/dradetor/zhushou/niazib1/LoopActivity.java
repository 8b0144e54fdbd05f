/*
 * Android screen that inflates one layout in onCreate and otherwise offers independent helpers.
 * They print decoded text, compare a clock snapshot with later readings, return the current time
 * as a Date, throw a wrapped exception and spin empty loops. Nothing is stored between calls, so
 * the helpers can run in any order.
 */
package com.dradetor.zhushou.niazib1;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {


    /**
     * Static, and it ignores its argument array; it prints the decoded text, followed by a line
     * separator, to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void logClockOrderA() {
        long snapshot = System.currentTimeMillis();

        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void logClockOrderB() {
        long snapshot = System.currentTimeMillis();

        // Same comparison as in logClockOrderA but with its own snapshot, so two back-to-back
        // calls can take different branches.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the framework raises an error if an override of
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_niazib1_activity_xtednf5);
    }

    public Date createDate() {
        return new Date();
    }

    public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinLoopA() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }


}
