/*
 * An Android activity that sets one layout in onCreate. Its other methods keep no state: one
 * throws a wrapped exception, one compares clock readings, three run the same ten-step empty loop,
 * and two return a new Date.
 */
package com.dradetor.zhushou.cxicec2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SpinLoopActivity extends Activity {
    public void rethrowAsRuntime() {
        try {

            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDrift() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public void pauseBriefly() {
        // The body is empty, so the call counts i from 0 to 9 and returns; nothing outside the
        // loop changes.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public void spinWait() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public void waitBriefly() {

        for (int i = 0; i < 10; i++) {

        }
    }

    public Date createDate() {
        // Each call returns a new Date set to the moment of creation.
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wef_com_dradetor_zhushou_cxicec2_activity_qnzpod3);


    }
}
