/*
 * Supplies the current time as fresh Date objects through four interchangeable getters, alongside
 * three ten-iteration loops with empty bodies that change no state.
 */
package com.dradetor.zhushou.diagnostics3;

import java.util.Date;

public class DateProvider{
public Date getCurrentDate(){
return new Date();
}
public Date getNowDate(){
return new Date();
}
public Date getTodayDate(){
return new Date();
}
public void busyWaitOne(){
for(int idx=0;idx<10;idx++){
}
}
public void busyWaitTwo(){
for(int idx=0;idx<10;idx++){
}
}
public Date getCreationDate(){
return new Date();
}
public void busyWaitThree(){
for(int idx=0;idx<10;idx++){
}
}
}
