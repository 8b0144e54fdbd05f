package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class StaticProbe {

public void throwWrappedCause() {
		try{
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
			

	}

public void logClockSequence() {
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
	}

public void throwNestedCause() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }
public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
}

public static void printSummary(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

public void spinBatch() {
		for(int i=0; i<10; ++i) {
	    }
	}

public Date createStaticDate() {
		return new java.util.Date();
}
}
