/*
 * Identifies one download by URL, an optional file name and a resumable flag. It also tracks the
 * chunk workers attached to it, a byte counter, a running flag and a start count. Equality and
 * hashing use a lazily built string key made from url, filename and resumable only; basename, the
 * counters and the segments play no part. The segment list and the running state are guarded by
 * the instance monitor, while the byte counter is atomic.
 */
package com.ss.android.socialbase.downloader.chunk;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import format.TextBuilder;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

class DownloadTaskKey {
	private final List<ChunkDownloader> segments = new ArrayList<ChunkDownloader>();
	private final AtomicLong downloadedBytes = new AtomicLong();
	public final String url;
	public final boolean resumable;
	public final String filename;
	public final String basename;
	private int hashCache;
	private String keyCache;
	private int retryCount;
	private boolean running;

	/**
	 * With no file name, filename and basename stay null, and buildKey substitutes an empty string
	 * for the name.
	 */
	public DownloadTaskKey(String url, boolean resumable) {
		this.url = url;
		this.resumable = resumable;

		this.filename = null;
		this.basename = null;
	}

	/**
	 * This form is never resumable, so it cannot equal a URL-only key built with resumable true.
	 */
	public DownloadTaskKey(String url, String filename) {
		this.url = url;
		this.resumable = false;

		this.filename = filename;
		this.basename = stripExtension(filename);
	}

	/**
	 * Returns the text before the last occurrence of the searched string. It returns null for an
	 * empty name, when the string is absent (-1), or when it sits at index 0, so the prefix would
	 * be empty.
	 */
	private String stripExtension(String filename) {
		if (!TextUtils.isEmpty(filename)) {
			try {
				int lastDot = filename.lastIndexOf(StringDecoder.decode("", ""));
				if (lastDot > 0 && lastDot < filename.length()) {
					return filename.substring(0, lastDot);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public synchronized void addSegment(ChunkDownloader segment) {
		segments.add(segment);
	}

	public synchronized void removeSegment(ChunkDownloader segment) {
		// Any exception from removal is swallowed, and removing a segment that is absent leaves
		// the list unchanged.
		try {
			segments.remove(segment);
		} catch (Throwable throwable) {
		}
	}

	public synchronized int getSegmentCount() {
		return segments.size();
	}

	public void addDownloadedBytes(long bytes) {
		downloadedBytes.addAndGet(bytes);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof DownloadTaskKey)) {
			return false;
		} else {
			return buildKey().equals(((DownloadTaskKey) o).buildKey());
		}
	}

	@Override
	public int hashCode() {
		// The hash is computed once. A key whose string hash is 0 is recomputed on every call,
		// which still gives the same result.
		if (hashCache == 0) {
			hashCache = buildKey().hashCode();
		}
		return hashCache;
	}

	private String buildKey() {
		// The key depends only on final fields, so building it once stays correct for the object's
		// lifetime.
		if (keyCache == null) {
			StringBuilder sb = new StringBuilder();
			androidx.appcompat.app.f_2.a(sb, url, "", "");
			String name = this.filename;
			androidx.appcompat.app.f_2.a(sb, name == null ? "" : name, "", "");
			keyCache = sb.append(resumable).toString();
		}

		return keyCache;
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public synchronized void stop() {
		running = false;
	}

	public synchronized void start() {
		// Every start increments the count, the first one included, so it counts attempts rather
		// than retries alone.
		++retryCount;
		running = true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		TextBuilder.append(sb, url, '\'', "", "");
		TextBuilder.append(sb, filename, '\'', "", "");
		TextBuilder.append(sb, basename, '\'', "", "");
		androidx.appcompat.app.c_2.a(sb, resumable, "", "");
		android.support.v4.media.f_2.a(sb, retryCount, "", "");
		sb.append(running);
		sb.append('}');
		return sb.toString();
	}
}
