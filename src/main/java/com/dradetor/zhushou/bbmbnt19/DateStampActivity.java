/*
 * An Android Activity that inflates one layout in onCreate and also exposes helpers that share no
 * state with it. Two helpers always throw a wrapped exception, two print a decoded line, two
 * return the current Date and one runs an empty ten-step loop.
 */
package com.dradetor.zhushou.bbmbnt19;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DateStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Omitting this call makes Android throw SuperNotCalledException, so it must stay ahead of
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_bbmbnt19_activity_zyhqng6);
    }


    public void throwWrapped() {
        // Always ends by throwing a RuntimeException whose cause is the Exception built here,
        // carrying the text from StringDecoder.decode as its message.
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void throwWrappedAlt() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Print to standard output
    public static void printMessage(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public static void printMessageAlt(String[] message) {
        System.out.println(StringDecoder.decode("", ""));
    }


    public Date createDate() {
        // Each call yields a separate Date object, so changing one through setTime leaves other
        // results alone.
        return new Date();
    }


    public Date createDateAlt() {
        // Create a Date representing now
        return new Date();
    }


    public void spinTenTimes() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {
            // Intentional no-op
        }
    }

}
