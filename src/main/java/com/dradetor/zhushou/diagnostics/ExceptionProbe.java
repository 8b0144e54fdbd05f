package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

public class ExceptionProbe {

public void throwWrappedException() {
		try{
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
			

	}

public void logClockCheck() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }
public void throwNestedException() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
    

    }

public void logClockSkew() {
    long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
    }

public void logClockDrift() {
    long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
    }

public void spinLoop() {
		for(int i=0; i<10; ++i) {
	    }
	}
public void idleLoop() {
        for(int x=0;x<10;x++){}
	}
}
