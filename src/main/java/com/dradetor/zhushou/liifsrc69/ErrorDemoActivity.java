/*
 * Android screen that inflates its layout in onCreate and also carries helpers that print
 * looked-up strings, run short loops, or always throw. Each throwing method wraps a checked
 * Exception in a RuntimeException, so a call to any of them ends the caller's normal flow unless
 * it is caught.
 */
package com.dradetor.zhushou.liifsrc69;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class ErrorDemoActivity extends Activity {
  public void raiseError() {
    try {
      throw new Exception(StringDecoder.lookup("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseWarning() {
    try {
      throw new Exception(StringDecoder.lookup("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wef_com_dradetor_zhushou_liifsrc69_activity_bsyath7);
  }

  /**
   * Always throws: the message comes from StringDecoder.lookup, and the cause chain goes
   * RuntimeException, then Exception.
   */
  public void raiseFault() {
    try {
      throw new Exception(StringDecoder.lookup("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  /**
   * Ten empty iterations, from 0 to 9, then the method returns with nothing changed.
   */
  public void pause() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
