/*
 * An Android screen that sets its layout in onCreate and carries helpers with no fields. One
 * throws a wrapped exception, three static printers write a decoded message, and three methods
 * each return a new Date for the current moment.
 */
package com.dradetor.zhushou.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class NoticeActivity extends Activity {

    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_jqxnej9);
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    /**
     * currentDate, startDate and endDate all give a new Date taken at call time, not a stored
     * start or end.
     */
    public java.util.Date currentDate() {
        return new java.util.Date();
    }
    public java.util.Date startDate() {
        return new java.util.Date();
    }
    public java.util.Date endDate() {
        return new java.util.Date();
    }
}
