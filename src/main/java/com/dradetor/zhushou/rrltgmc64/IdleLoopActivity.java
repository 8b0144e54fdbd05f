/*
 * An Android activity that sets a layout in onCreate and carries unrelated helpers. One method
 * never returns normally, four methods run empty ten-step loops, and two return the current time
 * as a Date. No state is shared between them.
 */
package com.dradetor.zhushou.rrltgmc64;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleLoopActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_rrltgmc64_activity_vcdazj9);
    }

    /**
     * Never returns normally; callers get a RuntimeException whose cause is the checked Exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    /**
     * The loop does nothing beyond counting i from 0 to 9.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowDate() {
        Date date = new Date();
        return date;
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls made within the same millisecond give distinct Date objects holding equal times.
     */
    public Date snapshotDate() {
        Date snapshot = new Date();
        return snapshot;
    }
}
