/*
 * Defines an Android activity that only sets its layout when created. Its other methods are
 * independent of onCreate and of each other. Two compare successive clock readings and print one
 * decoded message, one throws a wrapped checked Exception, one spins ten empty iterations, and
 * three return the current Date.
 */
package com.dradetor.zhushou.ysixog6;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ExpiryDateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup has to run before setContentView. Otherwise Android reports that
        // super.onCreate was not called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ysixog6_activity_dotmvd3);
    }


    public void logClockState()
    {
        final long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }


    public void raiseWrapped()
    {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }


    }


    public void checkClockTick()
    {
        final long startMillis = System.currentTimeMillis();
        // The first reading is stored as final; the two comparisons each take a new reading. Equal
        // values mean both reads fell within the same millisecond.
        if(System.currentTimeMillis() < startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else if(System.currentTimeMillis() == startMillis)
        {
            System.out.println(StringDecoder.decode("", ""));
        }
        else
        {
            System.out.println(StringDecoder.decode("", ""));
        }

    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getMidDate() {
        return new Date();
    }

    /**
     * The bound is a blank final set once to 10. The empty loop body leaves no effect a caller can
     * observe.
     */
    public void waitBriefly() {
        final int iterations;
        iterations = 10;
        for (int i = 0; i < iterations; i++) {
        }
        
    }

    /**
     * getExpiryDate returns the time of the call itself, with no offset, like getStartDate and
     * getMidDate.
     */
    public Date getExpiryDate() {
        return new Date();
    }
}
