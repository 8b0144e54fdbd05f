/*
 * Android screen that shows one layout when it is created. The other methods are independent: a
 * clock-comparison printer, three ten-step empty loops, two methods that always throw and one that
 * returns the current time.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * If both later reads fall in the same millisecond, the middle message prints; for example,
     * start at 2000 with later reads of 2000 and 2000.
     */
    public void compareClockRun() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }



    public void spinSlow() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }

    /**
     * The Exception is created and caught in the same block, so this method always ends by
     * throwing a RuntimeException.
     */
    public void rethrowInner() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void rethrowOuter() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }





    public void spinFast() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }




    /**
     * The time is taken at the moment of the call, not when the Activity was created.
     */
    public Date dateLatest() {
        return new Date();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_vubqjg6);
    }

}
