/*
 * An Android activity that inflates one layout on creation. Its remaining methods hold no state
 * and do one of four things: always throw a RuntimeException wrapping an Exception with a decoded
 * message, print a decoded line, return a fresh Date, or loop ten times without effect.
 */
package com.dradetor.zhushou.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    public void throwDecodedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void raiseDecodedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            throw new RuntimeException(ignored);
        }
    }

    public void failWithDecodedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ignored) {
            // Exceptions thrown by decode inside the try are caught and wrapped here too.
            throw new RuntimeException(ignored);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must run so the framework can finish setting up the activity before
        // the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_cyisof5);
    }

    public static void printDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void logDecodedLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }
}
