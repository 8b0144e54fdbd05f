/*
 * Groups two methods that raise a checked Exception and rethrow it unchecked, plus static
 * printers, an empty loop and Date getters; the class keeps no state.
 */
package com.dradetor.zhushou.demo5;

import text.StringDecoder;

import java.util.Date;

public class ErrorHelper {


    /**
     * Never returns normally: whatever Exception the try raises, including one from the decode
     * call, leaves as a RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwWrapped(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }


    public void throwWrappedSecond(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }catch (Exception e){
            throw  new RuntimeException(e);
        }
    }

    public static void printMessage(String[] demo){
        System.out.println(StringDecoder.decode("",""));
    }

    public void busyWait(){
        for (int i = 0; i < 10; i++){
            ;
        }
    }

    public static void printMessageSecond(String[] demo){
        System.out.println(StringDecoder.decode("",""));
    }

    public Date currentDate(){
        return  new Date();
    }

    public Date currentDateSecond(){
        return  new Date();
    }

}
