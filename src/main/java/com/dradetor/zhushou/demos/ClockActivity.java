/*
 * Activity that shows one layout on creation and carries helper methods that share no fields, so
 * they can be called in any order. Four helpers take a System.currentTimeMillis reading, compare
 * it with later readings and print one of three decoded messages for smaller, equal or larger;
 * three helpers return a new Date for the current moment.
 */
package com.dradetor.zhushou.demos;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockActivity  extends Activity
{

    /**
     *比较多次获取系统时间的大小关系
     */
    public void compareClockTimes(){
        // Each condition below reads the clock again, so the equality test compares a third
        // reading: with clockA at 1000, a second read of 1000 fails the < test, and a third read
        // of 1001 then falls through to the last branch.
        long clockA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockA){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == clockA){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }

    /**
     *多次获取系统时间并比较大小
     */
    public void checkClockOrder(){
        long preClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < preClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == preClock){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before the activity sets its content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ztjhae4_activity_wrhkfc2);
    }


    /**
     * 返回当前系统日期
     */
    public Date currentDate(){
        return new Date();
    }

    /**
     * 返回当前系统日期
     */
    public Date currentTimestamp(){
        return new Date();
    }

    /**
     * 返回当前系统日期
     */
    public Date todayDate(){
        return new Date();
    }

    /**
     *不同时刻获取系统时间并比较大小
     */
    public void checkClockDrift(){
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == sysTime){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }

    /**
     *检查系统时间是否倒退
     */
    public void checkClockSkew(){
        // A later reading below oldClock can only happen if system time is set back between reads,
        // because currentTimeMillis follows the wall clock.
        long oldClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldClock){
            System.out.println(StringDecoder.decode("",""));
        } else if (System.currentTimeMillis() == oldClock){
            System.out.println(StringDecoder.decode("",""));
        } else {
            System.out.println(StringDecoder.decode("",""));
        }

    }
}
