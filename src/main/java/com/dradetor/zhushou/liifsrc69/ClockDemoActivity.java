/*
 * Android screen that inflates its layout on creation and also carries helpers that compare clock
 * reads, print looked-up strings, always throw, or return Date values. The methods share no
 * fields, and each reads the clock or builds its values afresh, so they can be called in any
 * order.
 */
package com.dradetor.zhushou.liifsrc69;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class ClockDemoActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_cnllff5);
  }

  /**
   * The clock is read once, then read again for each comparison, so the equality test sees a third
   * read. With reads of 1000, 1000 and 1001 ms, the first test fails, the second compares 1001
   * with 1000, and the else branch prints.
   */
  public void checkClock() {
    long _timeA = System.currentTimeMillis();
    if (System.currentTimeMillis() < _timeA) {
      System.out.println(StringDecoder.lookup("", ""));
    } else if (System.currentTimeMillis() == _timeA) {
      System.out.println(StringDecoder.lookup("", ""));
    } else {
      System.out.println(StringDecoder.lookup("", ""));
    }
  }

  public void checkClockAgain() {
    long _timeA = System.currentTimeMillis();
    if (System.currentTimeMillis() < _timeA) {
      System.out.println(StringDecoder.lookup("", ""));
    } else if (System.currentTimeMillis() == _timeA) {
      System.out.println(StringDecoder.lookup("", ""));
    } else {
      System.out.println(StringDecoder.lookup("", ""));
    }
  }

  /**
   * Always throws: the checked Exception is caught at once and wrapped, so callers receive a
   * RuntimeException whose cause holds the looked-up message.
   */
  public void raiseError() {
    try {
      throw new Exception(StringDecoder.lookup("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public void pause() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date createDate() {
    return new Date();
  }
}
