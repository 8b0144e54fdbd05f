/*
 * Defines an Android screen whose only lifecycle work is inflating its layout in onCreate; the
 * clock checks, the method that wraps and rethrows an exception, the empty loops and the date
 * factories beside it are plain methods, not lifecycle callbacks.
 */
package com.dradetor.zhushou.logprobes;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class MixedProbeActivity extends Activity {
    public void verifyClockL() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; without it the activity fails with an exception
        // once onCreate returns.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and sets it as the whole content view of this
        // activity.
        setContentView(R.layout.wef_com_dradetor_zhushou_pjpwqcb28_activity_caarwg6);
    }
    public void verifyClockM() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void throwWrappedK() {
        // Only an unchecked exception escapes, so callers need neither a try block nor a throws
        // clause.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public Date currentDateM() { return new Date(); }
    public void spinLoopL() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLoopM() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Each call allocates a fresh Date, so two calls in a row may differ by a few milliseconds.
     */
    public Date currentDateN() { return new Date(); }
}
