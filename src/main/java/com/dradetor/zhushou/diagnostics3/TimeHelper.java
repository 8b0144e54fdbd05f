/*
 * Mostly failure helpers: four methods that always end by throwing a RuntimeException that wraps a
 * checked Exception. It also has a fresh-Date getter and two empty ten-iteration loops, and
 * nothing is shared between them.
 */
package com.dradetor.zhushou.diagnostics3;

import text.StringDecoder;

import java.util.Date;

public class TimeHelper{
public Date getCurrentDate(){
return new Date();
}
public void raiseFirstFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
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
public void raiseSecondFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
}
public void raiseThirdFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
}
public void raiseFourthFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
// Callers can retrieve the wrapped exception and its message through getCause().
throw new RuntimeException(e);
}
}
}
