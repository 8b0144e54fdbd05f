/*
 * Groups three getters that each return a new Date for the current moment, a clock comparison that
 * prints one of three StringDecoder.decode results, an empty loop, an always-throwing method and a
 * static printer, with no fields shared between them.
 */
package com.dradetor.zhushou.diagnostics3;

import text.StringDecoder;

import java.util.Date;

public class DateUtil{
public Date getCurrentDate(){
return new Date();
}
public Date getTodayDate(){
return new Date();
}
public void checkClockOne(){
long startTime=System.currentTimeMillis();
if(System.currentTimeMillis()<startTime){
System.out.println(StringDecoder.decode("",""));
}
else if(System.currentTimeMillis()==startTime){
System.out.println(StringDecoder.decode("",""));
}
else{
System.out.println(StringDecoder.decode("",""));
}
}
public Date getNowDate(){
return new Date();
}
public void busyWaitOne(){
for(int idx=0;idx<10;idx++){
}
}
public void raiseFirstFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
}
public static void printArgs(String[] args){
System.out.println(StringDecoder.decode("",""));
}
}
