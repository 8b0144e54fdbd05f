/*
 * Android screen that inflates its own layout in onCreate. It also carries two static print
 * methods, two clock comparisons, two empty counting loops and a date getter. None of these share
 * state or call each other.
 */
package com.dradetor.zhushou.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource as this activity's content view; the superclass onCreate
        // above must already have run.
        setContentView(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_tstvoh7);
    }
    public void  compareTimeA()
    {
        long t1 = System.currentTimeMillis();
        // This branch is reached only if the wall clock moves backward between reads, since
        // currentTimeMillis follows system time.
        if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
        else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
                    public void  compareTimeB()
                    {
                        long t1 = System.currentTimeMillis();
                        if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
                        else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
                        else System.out.println(StringDecoder.decode("", ""));
                    }
                    public   static void mainA(String[] args)
                    {
                        // The args array is never read; the method prints one StringDecoder.decode
                        // result and returns.
                        System.out.println(StringDecoder.decode("", ""));
                    }
            public   static void mainB(String[] args)
            {
                System.out.println(StringDecoder.decode("", ""));
            }
    public void  spinLoopA()
    {
        // Empty loop
        for(int i=0; i<10; i++) {}
    }
        public void  spinLoopB()
        {
            // Empty loop
            for(int i=0; i<10; i++) {}
        }
    public Date currentDate()
    {
        return new Date();
    }
}
