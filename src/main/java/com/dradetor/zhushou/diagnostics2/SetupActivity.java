/*
 * An Android Activity that shows the layout wef_com_dradetor_zhushou_jqnqcy24_activity_krnshi8
 * when created. Its other members are independent: two always throw a wrapped exception, two
 * static methods print one line each, two getters return a new Date for the moment of the call,
 * and one runs an empty loop.
 */
package com.dradetor.zhushou.diagnostics2;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class SetupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jqnqcy24_activity_krnshi8);
    }

    public void throwSetupError() {
        try {
            // Its own catch takes this at once, so only the RuntimeException carrying it as cause
            // escapes.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void raiseCleanupError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public void pauseLoop() {
        for(int index = 0; index < 10; index++) {
            // busy wait
        }
    }

    public Date getSetupDate() {
        return new Date();
    }

}
