/*
 * Stateless utility with three static printers that write one StringDecoder.decode result whatever
 * args holds, a clock comparison that picks one of three printed lines, an empty ten-step loop and
 * two getters that return a fresh Date for now.
 */
package com.dradetor.zhushou.diagnostics3;

import text.StringDecoder;

import java.util.Date;

public class TimeChecker{
public static void printArgsOne(String[] args){
System.out.println(StringDecoder.decode("",""));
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
public void busyWaitOne(){
for(int idx=0;idx<10;idx++){
}
}
public Date getCurrentDate(){
return new Date();
}
public static void printArgsTwo(String[] args){
System.out.println(StringDecoder.decode("",""));
}
public Date getNowDate(){
return new Date();
}
public static void printArgsThree(String[] args){
System.out.println(StringDecoder.decode("",""));
}
}
