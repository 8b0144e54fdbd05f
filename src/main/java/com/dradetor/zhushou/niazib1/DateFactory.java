/*
 * Hands out new Date objects set to the current time, one fresh mutable instance per call, next to
 * ten-step loops that keep no state.
 */
package com.dradetor.zhushou.niazib1;

import java.util.Date;

public class DateFactory {
    public void spinCounter(){for (int i=0;i<10;i++){ }}
    public void idleLoop(){for (int i=0;i<10;i++){ }}
    public Date createDate(){return new Date();}
    public Date createTimestamp(){return new Date();}
    public void pauseLoop(){for (int i=0;i<10;i++){ }}
    public Date currentDate(){return new Date();}
    public Date createStamp(){return new Date();}


}
