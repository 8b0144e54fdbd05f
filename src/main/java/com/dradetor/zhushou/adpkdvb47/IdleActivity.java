/*
 * Android screen that shows one layout when it is created. The other methods stand alone: a
 * ten-step empty loop, three static printers, one clock-comparison printer and two methods that
 * always throw.
 */
package com.dradetor.zhushou.adpkdvb47;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class IdleActivity extends Activity {














    public void loopOnce() {
        for (int i = 0; i < 10; i++) {
            // 空转若干次
        }
    }






    /**
     * Static and ignores args; it writes one message line to standard output.
     */
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The clock is read three times: once for start, once for the less-than test and once for the
     * equality test. A tick between the last two reads selects the else branch.
     */
    public void compareClockStartup() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    /**
     * Never returns normally; it wraps the checked Exception so the signature needs no throws
     * clause.
     */
    public void rethrowBoot() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void rethrowStartup() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_adpkdvb47_activity_zgytwf5);
    }

}
