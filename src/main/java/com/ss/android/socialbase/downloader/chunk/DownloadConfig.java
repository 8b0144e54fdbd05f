/*
 * Wraps a JSONObject of download settings, and each getter reads its key on demand, applies a
 * default and clamps the result to a floor or a range. Only the thread count is stored.
 * setThreadCount must run before getThreadCount returns anything but zero. One connection-mode
 * value drives isSegmented, isSingleThreadMode and the thread-count rules.
 */
package com.ss.android.socialbase.downloader.chunk;

import androidx.annotation.NonNull;

import text.StringDecoder;

import org.json.JSONObject;

public class DownloadConfig {
	private final JSONObject config;
	private int threadCount;

	private DownloadConfig(JSONObject config) {
		this.config = config;
	}

	public boolean isSegmented() {
		return getConnectionMode() > 0;
	}

	public long getMaxSegmentSize() {
		// The stored value is in megabytes and is multiplied by 1048576. A result below
		// getMinBlockSize gives -1, so the default of 0 becomes -1.
		long size = config.optInt(StringDecoder.decode("", ""), 0) * 1048576L;
		return size < getMinBlockSize() ? -1 : size;
	}

	public float getSamplingRate() {
		// Clamps into [0, 1], so 1.7 gives 1.0 and -0.2 gives 0.
		return Math.min(Math.max(0f, (float) config.optDouble(StringDecoder.decode("", ""), 0.0)), 1.0f);
	}

	public void setThreadCount(int defaultThreads) {
		threadCount = computeThreadCount(defaultThreads);
	}

	/**
	 * The configured count defaults to 4 and is capped at 16. A value of zero or less gives
	 * defaultThreads when the mode is above 0, otherwise 1. Mode 1 takes the smaller value, so 8
	 * configured with 3 passed gives 3. Any other mode uses the configured count.
	 */
	private int computeThreadCount(int defaultThreads) {
		int threads = config.optInt(StringDecoder.decode("", ""), 4);
		if (threads > 16) {
			threads = 16;
		}
		if (threads <= 0) {
			return getConnectionMode() > 0 ? defaultThreads : 1;
		} else if (getConnectionMode() == 1) {
			return Math.min(threads, defaultThreads);
		} else {
			return threads;
		}
	}

	public int getThreadCount() {
		return threadCount;
	}

	@NonNull
	public static DownloadConfig fromJson(@NonNull JSONObject json) {
		return new DownloadConfig(json);
	}

	/**
	 * Defaults to 2, so a config without this key is segmented but not single-thread.
	 */
	private int getConnectionMode() {
		return config.optInt(StringDecoder.decode("", ""), 2);
	}

	public int getMaxRetries() {
		return config.optInt(StringDecoder.decode("", ""), 0);
	}

	public float getLoadFactor() {
		return (float) config.optDouble(StringDecoder.decode("", ""), 0.0);
	}

	public long getMinSliceSize() {
		long size = config.optInt(StringDecoder.decode("", ""), 10) * 1048576L;
		// The value is in megabytes with a floor of 5 MiB. The default 10 gives 10485760, and 3
		// gives 3145728, which is raised to 5242880.
		return size < 5242880 ? 5242880 : size;
	}

	public long getStallTimeout() {
		long timeout = config.optInt(StringDecoder.decode("", ""), -1);
		// Anything under 4000, including the default -1, collapses to -1.
		return timeout < 4000 ? -1 : timeout;
	}

	public int getQueueSize() {
		return config.optInt(StringDecoder.decode("", ""), 512);
	}

	public long getConnectTimeout() {
		long timeout = config.optInt(StringDecoder.decode("", ""), -1);
		// Anything under 2000, including the default -1, collapses to -1.
		return timeout < 2000 ? -1 : timeout;
	}

	public boolean isSegmentDisabled() {
		// Only a stored 0 disables segmenting; the default 1 leaves it enabled.
		return config.optInt(StringDecoder.decode("", ""), 1) == 0;
	}

	public boolean isSingleThreadMode() {
		return getConnectionMode() == 1;
	}

	public int getReadBufferSize() {
		return config.optInt(StringDecoder.decode("", ""), 8192);
	}

	public long getMinBlockSize() {
		// The value is in kilobytes with a 64 KiB floor. The default 512 gives 524288, and 32
		// gives 32768, which is raised to 65536.
		long blockSize = config.optInt(StringDecoder.decode("", ""), 512) * 1024L;
		return blockSize < 65536 ? 65536 : blockSize;
	}

	public int getPriority() {
		return config.optInt(StringDecoder.decode("", ""), 0);
	}
}
