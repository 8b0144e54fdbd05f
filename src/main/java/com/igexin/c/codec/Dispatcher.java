/*
 * Runs requests on one shared scheduler, which cancelAlarm() creates lazily. The sendRequest and
 * private submitRequest overloads fill in defaults and all reach one method, which obtains a
 * UrlRequest from requestCache, applies options and queues it with addTask. The cache, counters
 * and key bytes are public fields on that instance, and resetCounters and clearInstance act on the
 * static instance directly.
 */
package com.igexin.c.codec;

import com.igexin.scheduler.TaskScheduler;
import com.igexin.core.net.scheduler.request.RequestCache;
import com.igexin.core.net.scheduler.request.RequestOptions;
import com.igexin.core.net.scheduler.request.ResponseListener;
import com.igexin.core.util.CompressUtils;
import java.util.concurrent.TimeUnit;

public class Dispatcher extends TaskScheduler {
	public RequestCache<String, Integer, ChainNode, UrlRequest> requestCache;
	public volatile long requestCount;
	public volatile long errorCount;
	public volatile long successCount;
	public volatile long timeoutCount;
	public byte[] keyBytes;
	public byte[] digestBytes;
	private volatile static Dispatcher instance;

	private Dispatcher() {
	}

	/**
	 * Uses double-checked locking: the volatile field plus the second null check inside the lock
	 * ensure that concurrent first calls create only one instance.
	 */
	public static Dispatcher cancelAlarm() {
		if (instance == null) {
			synchronized (Dispatcher.class) {
				if (instance == null)
					instance = new Dispatcher();
			}
		}
		return instance;
	}

	/**
	 * The shorter overloads pass -1 for priority and delay, type 0, no tag or listener, and false
	 * as the addTask flag.
	 */
	private UrlRequest submitRequest(String url, int i, ChainNode node) {
		return submitRequest(url, i, node, null, false, -1, -1, (byte) 0, null,
				null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data) {
		return submitRequest(url, i, node, data, false, -1, -1, (byte) 0, null,
				null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, byte b) {
		return submitRequest(url, i, node, data, false, -1, -1, b, null, null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, int j) {
		return submitRequest(url, i, node, data, false, j, -1, (byte) 0, null,
				null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, long l) {
		return submitRequest(url, i, node, data, false, -1, l, (byte) 0, null,
				null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, ResponseListener rl) {
		return submitRequest(url, i, node, data, false, -1, -1, (byte) 0, null,
				rl);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, Object obj) {
		return submitRequest(url, i, node, data, false, -1, -1, (byte) 0, obj,
				null);
	}

	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, boolean b, int j, long l, byte b2, Object obj,
			ResponseListener rl) {

		return submitRequest(url, i, node, data, b, j, l, b2, obj, rl, 0,
				null);
	}

	/**
	 * Returns null when no cache is set, or when the cache yields no request or a cancelled one.
	 * Otherwise the request is returned whatever addTask reports, and options are applied only
	 * when ro is non-null.
	 */
	private UrlRequest submitRequest(String url, int i, ChainNode node,
			Object data, boolean b, int j, long l, byte b2, Object obj,
			ResponseListener rl, int m, RequestOptions ro) {

		if (requestCache == null) {
			return null;
		}

		UrlRequest request = requestCache.obtain(url, node);
		if (request == null || request.isCancelled()) {
			return null;
		}

		if (ro != null) {
			request.setOptions(m, ro);
		}

		configureAndSend(request, data, b, j, l, b2, obj, rl);
		return request;

	}

	private void setCache(
			RequestCache<String, Integer, ChainNode, UrlRequest> cache) {
		this.requestCache = cache;
	}

	/**
	 * digestBytes holds the CompressUtils.compress result of bs, kept beside the raw key.
	 */
	private void setKeyBytes(byte[] bs) {
		this.keyBytes = bs;
		this.digestBytes = (CompressUtils.compress(bs));
		if (this.digestBytes != null) {
			new String(this.digestBytes);
		}
	}

	private boolean configureAndSend(UrlRequest request, Object data, boolean b,
			int j, long l, byte b2, Object obj, ResponseListener rl) {
		request.payload = data;
		// The delay is passed as given, so the default of -1 reaches setDelay unchanged.
		request.setDelay(l, TimeUnit.MILLISECONDS);
		request.priority = j;
		request.setType(b2);
		request.tag = obj;
		request.setListener(rl);
		return addTask(request, b);
	}

	/**
	 * Reads instance without a null check, so cancelAlarm() must have run first or this throws
	 * NullPointerException.
	 */
	public static void resetCounters() {
		instance.requestCount = 0;
		instance.errorCount = 0;
		instance.successCount = 0;
		instance.timeoutCount = 0;
	}

	/**
	 * Unlike the private overloads, this passes true as the addTask flag.
	 */
	public final UrlRequest sendRequest(String url, ChainNode node, Object data) {
		return submitRequest(url, 3, node, data, true, -1, -1, (byte) 0, null,
				null);
	}

	public final UrlRequest sendRequest(String url, ChainNode node, Object data,
			int m, RequestOptions ro) {
		return submitRequest(url, 3, node, data, true, -1, -1, (byte) 0, null,
				null, m, ro);
	}

	private byte[] getKeyBytes() {
		return this.keyBytes;
	}

	private byte[] getDigestBytes() {
		return this.digestBytes;
	}

	public final void clearQueue() {
		interruptLoop();
	}

	/**
	 * The next cancelAlarm() call then builds a new instance with no cache, so submissions return
	 * null until requestCache is set.
	 */
	private static void clearInstance() {
		instance = null;
	}
}
