/*
 * Android screen that loads its layout in onCreate. It also holds one empty loop, one clock
 * comparison, one wrapping throw, a static print method and three methods returning a new Date.
 */
package com.dradetor.zhushou.demo4;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ThetaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_qzfpuqb42_activity_wkavti8);
    }
    public void  spinLoop()
    {
        // Empty loop
        for(int i=0; i<10; i++) {}
    }    public void  compareTimeA()
    {
        // A backward clock step between the first two reads selects the first print; otherwise
        // timing decides between the other two.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) System.out.println(StringDecoder.decode("", ""));
        else if(System.currentTimeMillis() == t1) System.out.println(StringDecoder.decode("", ""));
        else System.out.println(StringDecoder.decode("", ""));
    }
    public void  throwWrapped()
    {
        try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public  static void main(String[] args)
    {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * The three getters give separate Date objects, each fixed at the moment it is built.
     */
    public Date currentDate()
    {
        return new Date();
    }
public Date currentDate2()
{
return new Date();
}
    public Date currentDate3()
        {
            return new Date();
        }
}
