/*
 * Stateless helpers: four methods each return a new Date for the moment of the call and three run
 * an empty ten-step loop.
 */
package com.dradetor.zhushou.filler;

import java.util.Date;

public class Timestamps {

	public void spinIdle() {
		for(int residual = 0; residual < 10; residual++) {
		}

	}

	public Date createTimestamp() {
		return new Date();
	}

	public Date currentTimestamp() {
		return new Date();
	}

	public Date createTimestampLater() {
		return new Date();
	}

	public void spinIdleAgain() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public void spinIdleLater() {
		for(int i = 0; i < 10; i++) {
		}

	}

	public Date createTimestampNext() {
		return new Date();
	}

}
