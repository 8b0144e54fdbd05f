/*
 * An Android screen whose onCreate installs its layout; its other methods share no fields with it
 * or with each other. Two convert a checked exception into a RuntimeException, and four static
 * methods each print a decoded string without reading their argument. One runs an empty ten-step
 * loop.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ConsoleActivity extends Activity {

    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Forwarding the saved bundle to Activity.onCreate lets the framework restore state it
        // kept for this screen.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_aahzbe4);
    }

    /**
     * Same behaviour as throwWrapped: the RuntimeException that escapes has the locally created
     * Exception as its cause.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * None of the four print methods reads args, so a null array is accepted.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * Counts 0 through 9 with no body and no delay.
     */
    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }
}
