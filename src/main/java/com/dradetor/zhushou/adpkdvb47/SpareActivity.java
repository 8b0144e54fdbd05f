/*
 * Android screen that shows one layout when it is created. Its other methods keep no state: three
 * ten-step empty loops, two methods that return a new Date of the current time, one that always
 * throws and one clock-comparison printer.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SpareActivity extends Activity {





    /**
     * If the clock is adjusted backward after start, the first branch prints. Otherwise the second
     * or third branch prints, depending on whether a millisecond has passed.
     */
    public void compareClockEnd() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }



    public void loopCycle() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }



    public void loopStep() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }



    public Date dateTwo() {
        return new Date();
    }



    public Date dateOne() {
        return new Date();
    }

    /**
     * Callers must handle a RuntimeException whose cause holds the original Exception.
     */
    public void rethrowLater() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void loopBatch() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_ylvvii8);
    }



}
