/*
 * An Android screen that inflates its layout in onCreate. It also has field-free helpers: three
 * methods that always throw a RuntimeException wrapping a checked Exception, a static
 * decoded-message printer, two accessors returning a new Date, and an empty ten-step loop. No
 * helper depends on another.
 */
package com.dradetor.zhushou.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class StubScreenActivity extends Activity {
    public void throwWrappedFailure() {
        try {
            // The catch rethrows at once, so every call ends in a RuntimeException, with the
            // original reachable through getCause().
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate so the base Activity is initialised first.
        setContentView(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_salxuj9);
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static, and it never reads args.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * currentDate and now each return a new Date for the current moment.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date now() {
        return new Date();
    }

    /**
     * Runs ten iterations that do nothing.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
