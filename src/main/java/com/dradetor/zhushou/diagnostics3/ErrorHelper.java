/*
 * Holds stateless helpers: two methods that always end in a RuntimeException, a clock comparison
 * that prints one StringDecoder.decode result, two empty ten-step loops and two getters that
 * return a new Date for the current moment.
 */
package com.dradetor.zhushou.diagnostics3;

import text.StringDecoder;

import java.util.Date;

public class ErrorHelper{
public void raiseFirstFailure(){
try{
// The message is built before the throw, and the catch turns the checked exception into an
// unchecked one.
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
}
public void raiseSecondFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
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
public void busyWaitTwo(){
for(int idx=0;idx<10;idx++){
}
}
public Date getCurrentDate(){
return new Date();
}
public Date getTodayDate(){
return new Date();
}
}
