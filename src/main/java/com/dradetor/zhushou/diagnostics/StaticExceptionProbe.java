package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class StaticExceptionProbe {
public void throwWrappedIssue() {
        try{
            throw new Exception(StringDecoder.decode("", ""));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
            

    }

public void throwNestedIssue() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }

public void logClockFlow() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }
public static void printIssueNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}
public static void printWarningNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
}
public static void printErrorNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));}

public Date createIssueDate() {
return new java.util.Date();
}
}
