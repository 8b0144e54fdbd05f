/*
 * Holds static printers for decoded strings, an empty ten-step loop, a clock comparison and two
 * methods that always throw; the class has no fields, so each call stands alone.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

public class StatusPrinter {
   /**
    * Any Exception raised in the try, including one from decode, comes out wrapped in a
    * RuntimeException.
    */
   public void throwOnce() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public void idleWait() {
        for (int i = 0; i < 10; i++) ;
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void compareClockRough() {
        // now is read once and then compared with two later readings, one for each test, so the
        // two tests may see different times.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
   public void throwRepeat() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
}
