/*
 * Stateless helpers that always throw an unchecked exception, print a looked-up string, or return
 * a Date holding the moment of the call.
 */
package com.dradetor.zhushou.liifsrc69;

import text.StringDecoder;

import java.util.Date;

public class RuntimeHelper {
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

  public static void printMessage(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.lookup("", ""));
  }

  public Date createDate() {
    return new Date();
  }

  /**
   * The Date returned is the current time, so it has the same value as createDate and
   * createTimestamp when called at the same instant.
   */
  public Date createExpiry() {
    return new Date();
  }

  public Date createTimestamp() {
    return new Date();
  }
}
