/*
 * Five static printers each write one decoded line to standard output, and an exception wrapper
 * and a Date getter need an instance. No state is kept.
 */
package com.dradetor.zhushou.tkrebob40;

import text.StringDecoder;

import java.util.Date;

public class PrintTasks {

	public void throwError() {
        try {
            throw new Exception(StringDecoder.decode("", ""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printFooter(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printNotice(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printHeader(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public static void printStatus(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date getDate() {
		// Each call returns a new Date holding the time of that call.
		return new Date();
	}

}
