/*
 * Declares an activity that inflates its layout on creation and carries three clock checks, one
 * method that wraps and rethrows an exception, and three date factories; none of these methods
 * read or write fields.
 */
package com.dradetor.zhushou.probes;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class ClockProbeActivity extends Activity {
    public void verifyClockE() {
        long t0 = System.currentTimeMillis();
        // If decode throws, the exception leaves the method before anything prints, because the
        // call is evaluated as println's argument.
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only from onCreate, so the layout is built again each time a new instance of this
        // activity is created.
        setContentView(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_uirjjj9);
    }
    public void throwWrappedC() {
        // Only an unchecked exception escapes, so callers need neither a try block nor a throws
        // clause.
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClockF() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void verifyClockG() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println(StringDecoder.decode("", ""));
        else if (System.currentTimeMillis() == t0) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Date is mutable, so each of these factories hands every caller its own instance.
     */
    public Date currentDateD() { return new Date(); }
    public Date currentDateE() { return new Date(); }
    public Date currentDateF() { return new Date(); }
}
