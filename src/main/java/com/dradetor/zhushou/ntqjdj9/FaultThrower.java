/*
 * Static printers write a decoded string to standard output, an empty loop spends a little CPU
 * time, three methods each end in a RuntimeException wrapping a checked one, and a clock check
 * prints one of three decoded lines; nothing is shared between them.
 */
package com.dradetor.zhushou.ntqjdj9;

import text.StringDecoder;

public class FaultThrower {
    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void waitBriefly() {
        // The loop body is empty, so its ten iterations leave no result or side effect; it neither
        // sleeps nor yields the thread.
        for (int i = 0; i < 10; i++) ;
    }
   public void throwFirstFault() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }
    public void checkTimeJitter() {
        long now = System.currentTimeMillis();
        // Runs only if the clock was set back after now was taken; each of the other tests takes
        // its own fresh reading.
        if (System.currentTimeMillis() < now) {
            System.out.println(StringDecoder.decode("", ""));
        } else if (System.currentTimeMillis() == now) {
            System.out.println(StringDecoder.decode("", ""));
        } else {
            System.out.println(StringDecoder.decode("", ""));
        }
    }
   public void throwSecondFault() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
   public void throwThirdFault() { try { throw new Exception(StringDecoder.decode("", "")); } catch (Exception e) { throw new RuntimeException(e); } }
}
