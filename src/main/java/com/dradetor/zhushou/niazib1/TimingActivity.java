/*
 * Shows one layout on creation and provides two clock-comparison printers, a method that always
 * throws a wrapped exception, a static printer, Date factories and a ten-step loop, all
 * independent of one another.
 */
package com.dradetor.zhushou.niazib1;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class TimingActivity extends Activity {
    /**
     * The second and third clock reads happen one after another, so a first read equal to start
     * followed by a later tick picks the last branch.
     */
    public void compareClockTimes(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public void checkClockDrift(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public void throwWrappedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            // The checked Exception becomes the cause of the unchecked one, so this method never
            // completes normally.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window.
        setContentView(R.layout.wef_com_dradetor_zhushou_niazib1_activity_otjmvd3);

    }
    public static void printMessage(String[] args){System.out.println(StringDecoder.decode("", ""));}
    public Date createDate(){return new Date();}
    public Date createTimestamp(){return new Date();}
    public void spinCounter(){for (int i=0;i<10;i++){ }}


}
