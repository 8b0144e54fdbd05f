/*
 * Provides three methods that never return normally, each wrapping a checked exception in a
 * RuntimeException. It also has a current-date getter, an empty loop and two static printers that
 * ignore their argument.
 */
package com.dradetor.zhushou.diagnostics3;

import text.StringDecoder;

import java.util.Date;

public class ExceptionHelper{
public void raiseFirstFailure(){
try{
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
public void raiseThirdFailure(){
try{
throw new Exception(StringDecoder.decode("",""));
}
catch(Exception e){
throw new RuntimeException(e);
}
}
public Date getCurrentDate(){
return new Date();
}
public void busyWaitOne(){
for(int idx=0;idx<10;idx++){
}
}
/**
 * Because it is static and never reads args, it can be called without an instance or with null.
 */
public static void printArgsOne(String[] args){
System.out.println(StringDecoder.decode("",""));
}
public static void printArgsTwo(String[] args){
System.out.println(StringDecoder.decode("",""));
}
}
