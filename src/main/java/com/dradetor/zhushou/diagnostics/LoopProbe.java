package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

public class LoopProbe {

public void throwWrappedFault() {
		try{
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
			

	}
public void logClockWindow() {
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
	}

public void logClockOffset() {
        long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
     System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
     System.out.println(StringDecoder.decode("", ""));
} else {
     System.out.println(StringDecoder.decode("", ""));
}
        }

public void throwNestedFault() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }

public void spinCounter() {
		for(int i=0; i<10; ++i) {
	    }
	}
public void spinCounterAgain() {
		for(int i=0; i<10; ++i) {
	    }
	}
public void spinCounterThird() {
		for(int i=0; i<10; ++i) {
	    }
	}
}
