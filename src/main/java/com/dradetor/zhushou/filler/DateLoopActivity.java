/*
 * An Android activity that inflates one layout in onCreate, while its other methods stand on their
 * own. Two always throw a RuntimeException wrapping a checked Exception, three run an empty loop
 * of ten steps, and two return a new Date holding the current time.
 */
package com.dradetor.zhushou.filler;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateLoopActivity extends Activity {
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wef_com_dradetor_zhushou_vdlpgyb50_activity_nahyrf5);
    }

    public void rethrowWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop() {
        // The loop body is empty, so the ten iterations do nothing beyond counting i from 0 to 9.
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void idleLoopSecond() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public Date currentDateAlt() {
        return new Date();
    }

    public void idleLoopThird() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
