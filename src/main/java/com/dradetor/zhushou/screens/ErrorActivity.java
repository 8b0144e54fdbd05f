/*
 * An Android screen that sets its layout on creation and otherwise offers independent helpers with
 * no shared field. Two methods end in a RuntimeException that wraps a checked Exception, and two
 * static methods print decoded text. Two run empty loops, and one returns a new Date.
 */
package com.dradetor.zhushou.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ErrorActivity extends Activity {

    /**
     * The caught Exception becomes the cause of the RuntimeException, keeping its decoded message
     * in the stack trace.
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is referenced through the generated R class, so an ID absent from the
        // resources fails at compile time.
        setContentView(R.layout.wef_com_dradetor_zhushou_sngmxf5_activity_fzrocb1);
    }

    /**
     * Behaves like throwWrapped, but the cause's stack trace points at this method.
     */
    public void failWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Both static print methods ignore args and print one decoded line each.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    /**
     * spinWait and idleLoop each count to ten with an empty body.
     */
    public void spinWait() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }

    public void idleLoop() {
        for (int attempts = 0; attempts < 10; attempts++) {
        }
    }

    /**
     * Returns a new Date captured when the method is called.
     */
    public Date creationDate() {
        return new Date();
    }
}
