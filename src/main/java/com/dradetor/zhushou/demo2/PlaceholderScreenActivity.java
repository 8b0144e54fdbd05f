/*
 * An Android screen whose onCreate inflates a fixed layout. onCreate is declared among the
 * helpers, but the framework calls it at creation whatever its position in the class. The helpers
 * share no fields: three identical clock comparisons print decoded messages, two methods always
 * throw wrapped exceptions, a loop runs ten empty steps, and an accessor returns the current Date.
 * Any helper can be called in any order.
 */
package com.dradetor.zhushou.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PlaceholderScreenActivity extends Activity {
    public void clockDriftReport() {
        // Compares fresh clock reads against startTime. A later read is below startTime only if
        // the clock is set back, it is equal if no millisecond has passed, and otherwise it is
        // greater.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void throwWrappedError() {
        try {
            // The checked Exception becomes the cause of a RuntimeException, so the method always
            // ends by throwing.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void clockSkewReport() {
        // Uses the same comparison as clockDriftReport, with its own startTime.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void clockJitterReport() {
        // Uses the same three-way check again; the second comparison takes a new clock read, not
        // the first one.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout after the base class has finished its setup.
        setContentView(R.layout.wef_com_dradetor_zhushou_mhkingb32_activity_yvcfjc2);
    }

    public void throwWrappedFailure() {
        try {
            // Wraps the checked Exception in a RuntimeException, as throwWrappedError does.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Ten empty iterations with no lasting effect.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new Date on each call.
     */
    public Date currentDate() {
        return new Date();
    }
}
