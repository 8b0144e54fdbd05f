/*
 * Stateless helper whose three Date getters each wrap a fresh clock reading, alongside two static
 * one-line printers, a method that always throws an unchecked exception and a ten-step empty loop.
 */
package com.dradetor.zhushou.demo;

import text.StringDecoder;

import java.util.Date;

public class TimeHelper {
	public void throwAsRuntime() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {//rethrow
			throw new RuntimeException(e);
		}
	}
	public static void printNotice(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	
	public static void printWarning(final String message[]) {
		System.out.println(StringDecoder.decode("", ""));
	}
	public Date getCurrentDate(){
		long systemTimeMillis = System.currentTimeMillis();
		Date currentDate = new Date(systemTimeMillis);
		return currentDate;
	}
	public Date getStartDate(){
		long startTimeMillis = System.currentTimeMillis();
		Date startDate = new Date(startTimeMillis);
		return startDate;
	}
	/**
	 * Start and end Dates come from separate calls, so the difference of their getTime values is
	 * the elapsed wall-clock milliseconds between those calls.
	 */
	public Date getEndDate(){
		long endTimeMillis = System.currentTimeMillis();
		Date endDate = new Date(endTimeMillis);
		return endDate;
	}
	public void pause() {
		for (int absoluteTime = 0; 10 > absoluteTime; absoluteTime++) {
		}
	}
}
