/*
 * Sets its layout when created and also offers stateless helpers: two current-time Date getters,
 * two clock comparisons that each print one of three StringDecoder.decode results, and three
 * static printers that each write one line and ignore their arguments.
 */
package com.dradetor.zhushou.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

import java.util.Date;

public class PrintActivity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// This runs after super.onCreate so the activity is set up before its view is inflated.
setContentView(R.layout.wef_com_dradetor_zhushou_kwvgtqc68_activity_jttvcb1);
}
public Date getCurrentDate(){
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
public void checkClockTwo(){
// If the wall clock steps back, the first later reading falls below startTime and the first branch
// prints.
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
public static void printArgs(String[] args){
System.out.println(StringDecoder.decode("",""));
}
public static void printArgsThree(String[] args){
System.out.println(StringDecoder.decode("",""));
}
public static void printArgsTwo(String[] args){
System.out.println(StringDecoder.decode("",""));
}
}
