/*
 * A plain class, with no Android ties, that prints StringDecoder.decode output according to how
 * two readings of the system clock compare, throws a wrapped exception on demand, or spins through
 * short counting loops. It keeps no state, so each call stands alone.
 */
package com.dradetor.zhushou.zncvgjb35;

import text.StringDecoder;

public class ClockProbe{
    public void checkClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }
    public void throwFailure(){
        // The checked Exception is caught at once and wrapped as the cause of a RuntimeException,
        // so the method needs no throws clause and never returns normally.
        try{ throw new Exception ( StringDecoder . decode ( "" ,  "" )); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void verifyClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    public void compareClock(){
        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() <  current)  System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else if (System.currentTimeMillis() == current)System . out . println ( StringDecoder . decode ( "" ,  "" ));
        else System . out . println ( StringDecoder . decode ( "" ,  "" ));
    }

    public static void printBanner(String[] argv){ System . out . println ( StringDecoder . decode ( "" ,  "" )); } 


    public void idleLoop(){
        // Ten passing tests, then p ends at 11; nothing is returned or kept.
        int p = 0 ;while(p++ < 10);
    } 
    public void spinWait(){
        int s = 0 ;while(s++ < 10);
    } 
}
