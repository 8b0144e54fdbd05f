/*
 * Carries a response code and an error message under base error code 1072, joining both into the
 * exception text.
 */
package com.ss.android.socialbase.downloader.chunk;

import com.ss.android.socialbase.downloader.exception.BaseException;

import text.StringDecoder;

class ResponseCodeException extends BaseException {
	private int responseCode;

	public ResponseCodeException(int responseCode, String errorMessage) {
		super(1072, StringDecoder.decode("", "") + responseCode + StringDecoder.decode("", "") + errorMessage);
		this.responseCode = responseCode;
	}
}
