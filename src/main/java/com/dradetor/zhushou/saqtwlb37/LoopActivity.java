/*
 * An Android Activity that inflates its layout on creation and holds small helpers. These are
 * three identical empty loops, two identical Date factories, a method that always throws, and a
 * static printer. No method reads or writes a field.
 */
package com.dradetor.zhushou.saqtwlb37;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class LoopActivity extends Activity {

    public void spinWait() {
        int i=0;
        // i is declared before the loop, so it still exists after the loop exits, holding 10.
        for (i = 0; (i < 10); ++i) {
        }
    }
    public void pauseLoop() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public Date currentTime() {
        Date today = new Date();
        return today;
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come after super.onCreate, because the window is set up by that
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_saqtwlb37_activity_jdlkyg6);
    }
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    public static void printMessage(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void waitLoop() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
}
