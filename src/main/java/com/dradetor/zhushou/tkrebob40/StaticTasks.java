/*
 * Three static printers write one decoded line each to standard output, while throwError and three
 * Date getters need an instance.
 */
package com.dradetor.zhushou.tkrebob40;

import text.StringDecoder;

import java.util.Date;

public class StaticTasks {

	public void throwError() {
       try {
           throw new Exception(StringDecoder.decode("", ""));
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
	}

	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getCurrentDate() {
		// Like getSystemDate and getNowDate, this builds a new Date at call time, so each call
		// gives a separate object with its own moment.
		return new Date();
	}

	public Date getSystemDate() {
		return new Date();
	}

	public Date getNowDate() {
		return new Date();
	}

}
