/*
 * An Android screen that sets one layout in onCreate and holds helpers with no shared state. Three
 * methods end by throwing a RuntimeException around a checked Exception. Three static printers
 * ignore their arguments and print a decoded message, and one method runs a ten-step empty loop.
 */
package com.dradetor.zhushou.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class MessageActivity extends Activity {

    /**
     * Wrapping lets a checked Exception leave a method that has no throws clause. Callers that
     * catch RuntimeException can reach the inner exception with getCause().
     */
    public void throwWrapped() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    public void raiseFailure() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_fhsmbw22_activity_jcbtqb1);
    }

    public void raiseError() {
        try {  throw new Exception(StringDecoder.decode("","")); } catch(Exception ex) { throw new RuntimeException(ex); }
    }
    /**
     * printMessage, printNotice and printAlert each write one line to standard output. They never
     * read the args array, so null is accepted.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode("",""));
    }
    public void idleLoop() {
        for(int i = 0; i < 10; i++);
    }
}
