/*
 * An Android activity that sets a fixed layout in onCreate and otherwise carries standalone
 * helpers with no fields: a clock check that prints one of three decoded messages, a method that
 * throws a wrapped exception, static printers and ten-pass empty loops.
 */
package com.dradetor.zhushou.biipkac52;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_biipkac52_activity_webqii8);
    }

    public void checkClockSteady() {
        long timeNow = System.currentTimeMillis();
        // The second condition reads the clock again instead of reusing the first reading, so with
        // timeNow 500, reads of 500 and then 501 reach the last branch.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping lets the unchecked exception leave the method without a throws clause.
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void waitLoopOne() {
        for (int scaffold = 0; scaffold < 10; scaffold++) {
            // spin
        }
    }

    public void waitLoopTwo() {
        for (int scaffold = 0; scaffold < 10; scaffold++) {
            // spin
        }
    }

    public void waitLoopThree() {
        for (int scaffold = 0; scaffold < 10; scaffold++) {
            // spin
        }
    }
}
