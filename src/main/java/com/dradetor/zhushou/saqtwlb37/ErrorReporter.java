/*
 * Three methods that each always throw a RuntimeException wrapping a checked Exception, plus two
 * empty loops, a Date factory and a static printer. No state is shared, so reportError,
 * throwWrapped and raiseError behave the same whatever is called before them.
 */
package com.dradetor.zhushou.saqtwlb37;

import text.StringDecoder;

import java.util.Date;

public class ErrorReporter {

    public void reportError() {
        try {
            // Wrapping the checked Exception in RuntimeException lets the method throw without
            // declaring it.
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrapped() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // The body is empty, so the loop only runs ten iterations and leaves i at 10.
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    public void raiseError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void pauseLoop() {
        int i=0;
        for (i = 0; (i < 10); ++i) {
        }
    }
    public static void printWarning(String[] args)  {
        System.out.println(StringDecoder.decode("", ""));
    }

}
