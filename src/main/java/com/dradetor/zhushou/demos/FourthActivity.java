/*
 * An Android Activity that sets its layout in onCreate and also holds static print methods, an
 * exception-wrapping method, a clock comparison and empty loops. The helpers keep no fields and
 * are independent of the lifecycle.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FourthActivity extends Activity {

    public static void displayNotice(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The checked Exception becomes the cause of an unchecked RuntimeException thrown to the
     * caller.
     */
    public void failWithWrapper() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        // The equality test reads the clock a third time, so it does not reuse the value from the
        // first test.
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println(StringDecoder.decode("", "")); // Out-of-order
        } else if (System.currentTimeMillis() == prev) {
            System.out.println(StringDecoder.decode("", "")); // No change
        } else {
            System.out.println(StringDecoder.decode("", "")); // Forward normally
        }
    }

    /**
     * The superclass must be called first; then the layout resource becomes the screen's content.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_kpxkje4);
    }

    /**
     * Static, ignores args and prints one decoded line.
     */
    public static void displayBanner(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void displayMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten passes with an empty body.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
