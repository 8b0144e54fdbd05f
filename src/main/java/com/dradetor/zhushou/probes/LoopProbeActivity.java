/*
 * Sets up an activity that shows one layout and adds a method that wraps and rethrows an
 * exception, a static printer, two empty loops and three date factories that share no state.
 */
package com.dradetor.zhushou.probes;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import strings.StringDecoder;

import java.util.Date;

public class LoopProbeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ouxhlpc67_activity_ukxpoi8);
    }
    public void throwWrappedD() {
        try { throw new Exception(StringDecoder.decode("", "")); }
        catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printMessageB(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void spinLoopC() {
        // Ten iterations with an empty body and a local counter, so the method changes nothing
        // outside itself and returns normally.
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateG() { return new Date(); }
    public void spinLoopD() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateH() { return new Date(); }
    public Date currentDateI() { return new Date(); }
}
