/*
 * A stateless helper with two methods that rethrow a checked exception carrying a decoded message
 * as a RuntimeException. It also prints one of three decoded messages by comparing clock readings,
 * offers two static printers that ignore their args, and returns the current time as a new Date.
 */
package com.dradetor.zhushou.timing4;

import text.StringDecoder;

import java.util.Date;

public class TimingHelper {
    public void throwChained() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, so no throws clause is needed and
            // callers can still inspect it.
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println(StringDecoder.decode("", ""));
        }else if(System.currentTimeMillis()==before){
            System.out.println(StringDecoder.decode("", ""));
        }else{
            System.out.println(StringDecoder.decode("", ""));
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDecodedMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public static void printMessage(String[] args) {
        System.out.println(StringDecoder.decode("", ""));
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }


}
