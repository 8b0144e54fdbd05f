/*
 * Helpers with no fields: two compare clock reads, one always throws an unchecked exception, three
 * print one looked-up string each, and one returns the current Date. Every method works only from
 * its own locals, so none depends on another having run.
 */
package com.dradetor.zhushou.liifsrc69;

import text.StringDecoder;

import java.util.Date;

public class MiscHelper {
  /**
   * Only the first read is stored; the else-if makes its own read, so it can differ from the one
   * used in the first test.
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

  /**
   * The try block always throws, so the catch always runs and rethrows the exception with the
   * original as its cause.
   */
  public void rethrowAsRuntime() {
    try {
      throw new Exception(StringDecoder.lookup("", ""));
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  /**
   * Prints one line to standard output with the result of StringDecoder.lookup; nothing is
   * returned.
   */
  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public Date createDate() {
    return new Date();
  }
}
