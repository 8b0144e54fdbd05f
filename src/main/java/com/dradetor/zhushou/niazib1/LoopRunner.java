/*
 * Offers a method that always throws a wrapped exception, a clock-comparison printer, ten-step
 * loops and current-time Date factories, none of them sharing state.
 */
package com.dradetor.zhushou.niazib1;

import text.StringDecoder;

import java.util.Date;

public class LoopRunner {
    public void compareClockTimes(){long start=System.currentTimeMillis();if (System.currentTimeMillis()<start){System.out.println(StringDecoder.decode("", ""));}else if (System.currentTimeMillis()==start){System.out.println(StringDecoder.decode("", ""));}else{System.out.println(StringDecoder.decode("", ""));}}
    public void throwWrappedError(){
        try {
            throw new Exception(StringDecoder.decode("", ""));
        }
        catch (Exception e){
            // Callers get a RuntimeException whose cause is the checked Exception built just
            // above.
            throw new RuntimeException(e);
        }
    }
    public void spinCounter(){for (int i=0;i<10;i++){ }}
    public Date createDate(){return new Date();}
    public void idleLoop(){for (int i=0;i<10;i++){ }}
    public void pauseLoop(){for (int i=0;i<10;i++){ }}
    /**
     * Like createDate, returns a new Date for the moment of the call.
     */
    public Date currentTimestamp(){return new Date();}


}
