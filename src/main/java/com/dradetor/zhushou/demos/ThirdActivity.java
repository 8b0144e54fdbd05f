/*
 * An Android Activity that sets its layout in onCreate and also holds static print methods,
 * exception wrapping and empty loops. The helpers keep no state.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ThirdActivity extends Activity {

    public static void showFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * The caller receives a RuntimeException whose cause is the checked Exception.
     */
    public void wrapAndThrow() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The superclass call must come before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_ixvlbg6);
    }

    /**
     * The parameters array is ignored.
     */
    public static void printMessage(String[] parameters) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printText(String[] parameters) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Ten empty passes that change nothing.
     */
    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
