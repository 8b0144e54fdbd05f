/*
 * Android screen that inflates one layout on creation and carries helper methods that keep no
 * state between calls. They include an always-throwing method, two static printers that ignore
 * their arguments, two no-op loops and two getters that each return the time of their call.
 */
package com.dradetor.zhushou.wfzyoz25;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DatesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_wfzyoz25_activity_jmmmke4);
    }

    public void failWithWrapped() {
        try {
            // Caught right away and rethrown wrapped, so every call ends in a RuntimeException
            // whose cause is this exception.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        // The args array is never read, so null or empty input changes nothing.
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getCreatedDate() {
        // Each call builds a new Date, so this and getUpdatedDate differ only by the time between
        // their calls.
        return new Date();
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date getUpdatedDate() {
        return new Date();
    }
}
