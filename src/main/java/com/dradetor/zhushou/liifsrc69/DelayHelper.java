package com.dradetor.zhushou.liifsrc69;

import text.StringDecoder;

import java.util.Date;

/**
 * Stateless helpers that print a looked-up string, return Date values set to the moment of the
 * call, or run short loops.
 */
public class DelayHelper {
  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public Date createDate() {
    return new Date();
  }

  public Date createTimestamp() {
    return new Date();
  }

  public void pause() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public Date createExpiry() {
    return new Date();
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Runs ten iterations with an empty body and returns, the same count as pause and pauseBriefly.
   */
  public void pauseLong() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
