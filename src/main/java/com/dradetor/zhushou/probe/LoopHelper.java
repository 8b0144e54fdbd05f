/*
 * Stateless helper with a throw that always surfaces as a RuntimeException, a static printer, two
 * Date factories and three methods that each run ten empty iterations with no visible effect.
 */
package com.dradetor.zhushou.probe;

import text.StringDecoder;

import java.util.Date;

public class LoopHelper {

	public void throwWrapped() {
		try {
			throw new Exception(StringDecoder.decode("", ""));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBanner(String[] args) {
		System.out.println(StringDecoder.decode("", ""));
	}

	public Date currentDate() {
		return new Date();
	}

	public void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinCount() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinPause() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date createDate() {
		return new Date();
	}
}
