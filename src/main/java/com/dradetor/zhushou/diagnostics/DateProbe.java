package com.dradetor.zhushou.diagnostics;

import strings.StringDecoder;

import java.util.Date;

public class DateProbe {

public void throwWrappedRuntime() {
		try{
			throw new Exception(StringDecoder.decode("", ""));
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
			

	}

public void compareClockTicks() {
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
 System.out.println(StringDecoder.decode("", ""));
} else if(System.currentTimeMillis() == now) {
 System.out.println(StringDecoder.decode("", ""));
} else {
 System.out.println(StringDecoder.decode("", ""));
}
	}

public void throwNestedRuntime() {
    try{
        throw new Exception(StringDecoder.decode("", ""));
    }catch(Exception ex){
        throw new RuntimeException(ex);
    }
        

    }

public Date createDateValue() {
		return new java.util.Date();
}

public Date createTimestampValue() {
	return new java.util.Date();
}

public Date createInstant() {
    return new java.util.Date();
}

public Date createMoment() {
    return new java.util.Date();
}
}
