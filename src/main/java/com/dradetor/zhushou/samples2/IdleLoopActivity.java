/*
 * An Android screen that inflates one layout when created. Apart from that, four methods each
 * count from 0 to 9 with an empty body, two return a new Date holding the current time, and one
 * always throws a wrapped exception.
 */
package com.dradetor.zhushou.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class IdleLoopActivity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the Android lifecycle requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ishkvoc66_activity_mkdgfj9);
    }

    public Date currentTimestamp() {
        // Captures the time when the constructor runs; two calls can return different values.
        Date now = new Date();
        return now;
    }

    public void pauseLoop() {
        // Ten empty passes; the method has no result or side effect.
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void spinWait() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void busyLoop() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void idleLoop() {
        for (int i = 0; i < 0xa; i ++)
            ;
        return;
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // The original checked exception travels as the cause of the unchecked one.
            throw new RuntimeException(e);
        }
    }
}
