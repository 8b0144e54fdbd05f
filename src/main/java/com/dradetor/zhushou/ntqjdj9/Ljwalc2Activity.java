/*
 * Android screen that sets its layout in onCreate and otherwise holds unrelated helpers: four
 * methods that each throw a RuntimeException around a checked Exception, a getter for a new Date,
 * and two identical clock comparisons that print one of three decoded strings.
 */
package com.dradetor.zhushou.ntqjdj9;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class Ljwalc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; Android throws SuperNotCalledException if an Activity's
        // onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        // Uses the layout generated for this screen in the R class; replacing the resource changes
        // what this screen shows.
        setContentView(R.layout.wef_com_dradetor_zhushou_ntqjdj9_activity_ljwalc2);
    }
   /**
    * Because decode runs inside the try block, an exception from decode itself is also caught and
    * wrapped, not only the one thrown here.
    */
   public void throwBeta() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
   public void throwGamma() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
   public void rethrowAsRuntime() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date getStartDate() {
        return new Date();
    }
    /**
     * Equal readings print the middle string: with now at 5000 and a re-read of 5000 on the
     * equality test, that branch is chosen.
     */
    public void compareClockNow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    /**
     * Same logic as compareClockNow; the two share no state, so calling one does not affect the
     * other.
     */
    public void compareClockLater() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
   public void throwAlpha() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
}
