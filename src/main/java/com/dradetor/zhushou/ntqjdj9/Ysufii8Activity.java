/*
 * Android screen that inflates its layout on creation; its other members are two throwing methods,
 * two empty loops, two Date getters and a clock comparison, with no field shared between them.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Ysufii8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any earlier window content with the inflated layout.
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_ysufii8);
    }
   /**
    * Declares nothing in a throws clause; the checked Exception is turned into an unchecked one.
    */
   public void throwPrimary() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
   public void throwSecondary() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations; the method returns with nothing changed.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) ;
    }
    public Date getOpenDate() {
        return new Date();
    }
    public Date getCloseDate() {
        return new Date();
    }
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) ;
    }
    public void checkTimeOffset() {
        // Each later test takes a new reading: now at 2000, then 2000 for the first test and 2002
        // for the second, leads to the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
}
