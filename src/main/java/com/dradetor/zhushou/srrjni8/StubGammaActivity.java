/*
 * An Android Activity that shows one layout when created. Its remaining methods work alone: one
 * prints a decoded message picked by comparing clock reads, one throws a wrapped exception, and
 * two static printers ignore their argument. A Date getter and two empty ten-step loops complete
 * it.
 */
package com.dradetor.zhushou.srrjni8;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StubGammaActivity extends Activity {

    public void compareClockTicks() {
        // A later read below start selects the first message, one equal to start selects the
        // second, and any greater read selects the third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_srrjni8_activity_vyjtxb1);

    }

    public void failWithWrapped() {
        try {
            // The Exception thrown here is caught at once and becomes the cause of the
            // RuntimeException that leaves the method.
            throw new Exception(StringDecoder.decode("",""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }


    public Date currentDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations with an empty body leave no state behind.
     */
    public void idleLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
