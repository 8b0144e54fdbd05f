package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class MixedDateProbe {

public void logClockBurst() {
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
	}

public void throwWrappedBurst() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
            

    }

public void logClockPulse() {
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
	}

public void spinBurstLoop() {
		for(int i=0; i<10; ++i) {
	    }
	}
public void spinBurstLoopAgain() {
		for(int i=0; i<10; ++i) {
	    }
	}

public Date createBurstDate() {
		return new java.util.Date();
	}

public Date createPulseDate() {
		return new java.util.Date();
	}
}
