/*
 * An Android screen that sets one layout and carries helpers with no fields. Two methods run an
 * empty ten-step loop. Four wrappers each throw a RuntimeException around a checked Exception
 * carrying a decoded message, and one static method prints a decoded line, ignoring its arguments.
 */
package com.dradetor.zhushou.jphqqk10;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class LoopingStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_jphqqk10_activity_ogklze4);
    }

    public static void printMessageFourth(String[] arguments) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void spinLoop() {
        // The body is empty and the counter stays inside the loop, so the call has no effect
        // beyond counting from 0 to 9.
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }

    public void throwWrappedErrorFour() {
        try {
            // All four wrapper methods share this shape: they never return, and each caller must
            // expect a RuntimeException.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwWrappedErrorThree() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void throwWrappedErrorTwo() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void spinLoopAgain() {
        // Same as spinLoop: ten empty iterations and no visible effect.
        for (int iterator = 0; iterator < 10; iterator++) {
        }
    }
}
