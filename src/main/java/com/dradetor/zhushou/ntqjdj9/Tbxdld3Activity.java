/*
 * Android screen showing its layout from onCreate, plus standalone helpers: three getters that
 * each return a Date for the instant of the call, one clock comparison, one static printer and two
 * methods that always throw.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Tbxdld3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must make this call; Android raises SuperNotCalledException
        // otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_tbxdld3);
    }
   public void throwOuterError() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printLaunch(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    /**
     * Each call allocates a new Date, so two results compare equal only if they were taken in the
     * same millisecond.
     */
    public Date getPauseDate() {
        return new Date();
    }
    public void checkTimeGap() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Taken only when the clock moved backward after now was read.
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public Date getResumeDate() {
        return new Date();
    }
    public Date getLaunchDate() {
        return new Date();
    }
   /**
    * Like throwOuterError, it ends every call with a RuntimeException whose cause is the checked
    * Exception holding the decoded message.
    */
   public void throwInnerError() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
}
