/*
 * Sets its layout when created and carries unrelated helpers that keep no state: two
 * always-throwing methods, three loops of ten empty iterations, a clock comparison that prints one
 * StringDecoder.decode result and a static printer.
 */
package com.dradetor.zhushou.diagnostics3;

import android.app.Activity;
import android.os.Bundle;

import com.dradetor.zhushou.R;

import text.StringDecoder;

public class FailureActivity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.wef_com_dradetor_zhushou_kwvgtqc68_activity_durcii8);
}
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
public void busyWaitThree(){
for(int idx=0;idx<10;idx++){
}
}
public void busyWaitOne(){
for(int idx=0;idx<10;idx++){
}
}
public void checkClockOne(){
// startTime is read once, but each comparison below takes its own later reading, so a tick between
// them can change which branch runs.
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
public void busyWaitTwo(){
for(int idx=0;idx<10;idx++){
}
}
}
