/*
 * An Android screen that shows one fixed layout when created. It also carries stand-alone helpers
 * that print a decoded message, throw a decoded message inside an unchecked exception, or count
 * through a short loop. The class keeps no fields, so the helpers can be called in any order.
 */
package com.dradetor.zhushou.jkkgqnc65;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class BannerActivity extends Activity {

    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown as
     * a RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires, and the Bundle is not read
        // here.
        setContentView(R.layout.wef_com_dradetor_zhushou_jkkgqnc65_activity_zcpuyd3);

    }

    public static void printStartupBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printShutdownBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayShort() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelayLong() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
