/*
 * Helpers with no fields: two compare clock reads and print a looked-up string for the result, two
 * print looked-up strings, two return the current Date, and one runs ten empty iterations.
 */
package com.dradetor.zhushou.liifsrc69;

import text.StringDecoder;

import java.util.Date;

public class TimeHelper {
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

  /**
   * A clock that moves back between reads lands in the first branch. Reads that fall in the same
   * millisecond land in the second, and any later read lands in the third.
   */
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

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public Date createDate() {
    return new Date();
  }

  public Date createTimestamp() {
    return new Date();
  }

  /**
   * The loop body is empty; it runs for i from 0 through 9 and then returns.
   */
  public void pause() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
