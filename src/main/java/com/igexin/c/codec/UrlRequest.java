/*
 * Holds a request's target URL, a ChainNode handler and a payload on top of BaseRequest. The
 * constructor normalizes the URL through buildUrl, and release() detaches the handler's chain
 * before the base release.
 */
package com.igexin.c.codec;

import com.igexin.scheduler.BaseRequest;

import strings.StringDecoder;

public abstract class UrlRequest extends BaseRequest {

	public String url;

	public ChainNode handler;

	public Object payload;

	public static final int DEFAULT_FLAGS = -2048;

	/**
	 * Rebuilds the address from the six parts returned by AddressParser.parse, skipping empty
	 * ones. Part 2 gets a ':' prefix, part 3 is followed by '/' unless it equals the decoded
	 * constant, and part 5 gets a '?' prefix.
	 */
	private static String buildUrl(String url) {
		String[] variables = AddressParser.parse(url);
		StringBuilder stringBuilder = new StringBuilder();

		if (!variables[0].equals("")) {
			androidx.appcompat.app.f_2.a(stringBuilder, variables[0], "", "");
		}
		if (!variables[1].equals("")) {
			stringBuilder.append(variables[1]);
		}
		if (!variables[2].equals("")) {
			stringBuilder.append(':');
			stringBuilder.append(variables[2]);
		}
		if (!variables[3].equals("")) {
			stringBuilder.append(variables[3]);

			if (!variables[3].equals(StringDecoder.decode("", ""))) {
				stringBuilder.append('/');
			}

		}
		if (!variables[4].equals("")) {
			stringBuilder.append(variables[4]);
		}
		if (!variables[5].equals("")) {
			stringBuilder.append('?');
			stringBuilder.append(variables[5]);
		}

		return stringBuilder.toString();
	}

	public UrlRequest(int i, String str, ChainNode node) {
		super(i);
		// A null address leaves url null instead of being built.
		if (str != null) {
			String built = buildUrl(str);
			url = built;
		}
		this.handler = (node);
	}

	private UrlRequest(int i, ChainNode node) {
		this(i, null, node);
	}

	public UrlRequest(String str, ChainNode node) {
		this(0, str, node);
	}

	/**
	 * Copies url, handler and the base state only; payload is not copied.
	 */
	private void copyFrom(UrlRequest request) {
		super.copyFrom(request);
		this.url = request.url;
		this.handler = request.handler;
	}

	@Override
	public void release() {
		if (this.handler != null) {
			this.handler.detachAll();
		}

		super.release();
	}
}
