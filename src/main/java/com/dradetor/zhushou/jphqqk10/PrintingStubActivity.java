/*
 * An Android screen that sets one layout and holds helpers with no shared state. Five static
 * methods print a decoded line to standard output and ignore their arguments. One wrapper always
 * throws an unchecked exception, and newTimestamp returns a fresh Date.
 */
package com.dradetor.zhushou.jphqqk10;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PrintingStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_vzvrec2);
    }

    public static void printMessageThird(String[] arguments) {
        // The arguments array is never read, so null or an empty array is accepted and output is
        // the same for every call.
        System.out.println(StringDecoder.decode("", ""));
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            // Passing the caught Exception as the cause keeps its message and stack trace inside
            // the thrown RuntimeException.
            throw new RuntimeException(failure);
        }
    }

    public Date newTimestamp() {
        // A new object per call, so changing the returned Date never touches an earlier result.
        return new Date();
    }

    public static void printMessageAgain(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageFourth(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessageFifth(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }
}
