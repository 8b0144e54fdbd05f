/*
 * Shows one layout on creation and offers helpers that each throw a RuntimeException wrapping a
 * checked Exception, print one line to standard output, or read the clock. None of them touches
 * the activity's state, and onCreate calls none of them, so each runs only when invoked from
 * outside.
 */
package com.dradetor.zhushou.niazib1;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ErrorActivity extends Activity {
    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped, so callers see
     * a RuntimeException whose getCause() is that Exception.
     */
    public void throwRuntimeError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public void throwLoggedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since the framework requires the superclass onCreate
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_niazib1_activity_fcolyj9);

    }
    /**
     * The branch is chosen from two separate clock reads compared against start, so the else
     * branch can run even if the first read equalled start.
     */
    public void compareClockTimes(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public static void printNotice(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public void spinCounter(){for (int i=0;i<10;i++){ }}
    public Date createDate(){return new Date();}


    /**
     * Static and never reads args, so it may be passed null.
     */
    public static void printFirstNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printSecondNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printThirdNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwFirstError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSecondError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwThirdError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
