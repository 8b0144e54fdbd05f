/*
 * An Android screen that loads one layout in onCreate and carries independent helpers. Two of them
 * end by throwing a RuntimeException that wraps a checked Exception. Two are clock-order checks
 * that print one of three decoded messages. Two return a new Date for now, and one runs a ten-step
 * empty loop. The helpers share no state.
 */
package com.dradetor.zhushou.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ErrorActivity extends Activity {

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException. The method
     * never returns normally and needs no throws clause, and callers can reach the inner exception
     * through getCause().
     */
    public void raiseFailure() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_dpfgag6);
    }

    /**
     * checkClockOrder and checkClock follow the same steps. A second reading one millisecond later
     * picks the last branch, an equal reading picks the middle one, and a clock set back between
     * reads picks the first.
     */
    public void checkClockOrder() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    public void checkClock() {
        long timeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == timeValue) {
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }
    }
    /**
     * currentDate and newDate both build a Date at call time. Two calls return distinct objects
     * that may differ by a few milliseconds.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
    public java.util.Date newDate() {
        return new java.util.Date();
    }
}
