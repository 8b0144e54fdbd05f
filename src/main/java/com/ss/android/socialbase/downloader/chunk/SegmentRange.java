/*
 * Tracks one byte range from startOffset to endOffset inclusive, where an end of -1 means
 * open-ended. It holds a current offset advanced as data arrives, a committed offset, an index, a
 * reference count and the attached worker. Ranges can be copied, restored from JSON or written
 * back through toJson. When a worker is attached, the committed offset it reports may come from
 * that worker's live position. formatList sorts ranges by start and prints one per line.
 */
package com.ss.android.socialbase.downloader.chunk;

import android.support.v4.media.session.b_2;
import android.util.Log;

import text.StringDecoder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentRange {
	private final AtomicLong currentOffset = new AtomicLong();
	private final long startOffset;
	private long endOffset;
	private int index;
	public int refCount = 0;
	public volatile ChunkDownloader worker;
	private volatile long committedOffset;
	private JSONObject jsonCache;

	public SegmentRange(long startOffset, long endOffset) {
		this.startOffset = startOffset;
		currentOffset.set(startOffset);
		committedOffset = startOffset;
		// An end before the start becomes -1, so (100, 50) is open-ended.
		if (endOffset >= startOffset) {
			this.endOffset = endOffset;
		} else {
			this.endOffset = -1;
		}
	}

	/**
	 * The committed offset is taken from the source's current offset, not its committed one.
	 * refCount, worker and the JSON cache are not copied.
	 */
	public SegmentRange(SegmentRange source) {
		startOffset = source.startOffset;
		endOffset = source.endOffset;
		currentOffset.set(source.currentOffset.get());
		committedOffset = currentOffset.get();
		index = source.index;
	}

	/**
	 * Missing keys read as 0. The end goes through setEndOffset's checks, the current offset is
	 * clamped, and the committed offset then starts equal to it.
	 */
	public SegmentRange(JSONObject json) {
		startOffset = json.optLong(StringDecoder.decode("", ""));
		setEndOffset(json.optLong(StringDecoder.decode("", "")));
		setCurrentOffset(json.optLong(StringDecoder.decode("", "")));
		setCommittedOffset(getCurrentOffset());
	}

	public void acquireRef() {
		++refCount;
	}

	public void releaseRef() {
		--refCount;
	}

	public int getRefCount() {
		return refCount;
	}

	public long getRemainingBytes() {
		long end = endOffset;
		// The end is inclusive, so start 0, end 99 and committed 40 leave 60 bytes. An open-ended
		// range returns -1.
		return end >= startOffset ? (end - getCommittedOffset()) + 1 : -1;
	}

	public JSONObject toJson() throws JSONException {
		// The same JSONObject is reused and refilled on every call, so a later call overwrites
		// what an earlier caller holds. It stores the current offset, not the committed one.
		JSONObject json = jsonCache;
		if (json == null) {
			json = new JSONObject();
			this.jsonCache = json;
		}
		json.put(StringDecoder.decode("", ""), getStartOffset());
		json.put(StringDecoder.decode("", ""), getCurrentOffset());
		json.put(StringDecoder.decode("", ""), getEndOffset());
		return json;
	}

	public long getCurrentOffset() {
		long offset = currentOffset.get();
		long end = endOffset;
		// Clamps to end + 1 only when end is positive: with end 99 a raw 130 reads as 100. An end
		// of 0 or -1 is never clamped.
		if (end > 0 && offset > end + 1) {
			return end + 1;
		}
		return offset;
	}

	public long getStartOffset() {
		return startOffset;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		b_2.a(sb, startOffset, "", "");
		sb.append(currentOffset);
		sb.append(StringDecoder.decode("", ""));
		sb.append(getCommittedOffset());
		sb.append(StringDecoder.decode("", ""));
		sb.append(endOffset);
		sb.append('}');
		return sb.toString();
	}

	public long getCommittedOffset() {
		// The field is read once into a local, so a worker cleared concurrently cannot go null
		// between the check and the call. The larger of the two positions wins.
		ChunkDownloader worker = this.worker;
		if (worker != null) {
			long writePos = worker.getCurrentOffset();
			if (writePos > committedOffset) {
				return writePos;
			}
		}
		return committedOffset;
	}

	public long getEndOffset() {
		return endOffset;
	}

	public long getDownloadedBytes() {
		// Uses the raw counter, so unlike getCurrentOffset this can exceed the range length.
		return currentOffset.get() - startOffset;
	}

	public void setEndOffset(long endOffset) {
		// When end < start it logs a warning and keeps the old end unless the value is -1, which
		// makes the range open-ended.
		if (endOffset >= startOffset) {
			this.endOffset = endOffset;
		} else {
			Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + endOffset + StringDecoder.decode("", "") + this);
			if (endOffset == -1) {
				this.endOffset = endOffset;
			}
		}
	}

	public void setCurrentOffset(long offset) {
		// Clamps into [start, end + 1], so with start 100 a value of 50 becomes 100.
		long min = startOffset;
		if (offset < min) {
			offset = min;
		}
		long end = endOffset;
		if (end > 0 && offset > end + 1) {
			offset = end + 1;
		}
		currentOffset.set(offset);
	}

	public void addDownloaded(long delta) {
		// Adds without clamping; getCurrentOffset applies the upper bound when reading.
		currentOffset.addAndGet(delta);
	}

	public void setCommittedOffset(long offset) {
		// A value below the raw current offset is ignored, so the committed offset never trails
		// the current one through this setter.
		if (offset >= currentOffset.get()) {
			committedOffset = offset;
		}
	}

	public void setRefCount(int refCount) {
		this.refCount = refCount;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public static String formatList(List<SegmentRange> ranges) {
		// Sorts the caller's list in place by start offset. A null or empty list returns null
		// rather than an empty string.
		if (ranges != null && !ranges.isEmpty()) {
			Collections.sort(ranges, new Comparator() {
				public int compareRanges(SegmentRange range1, SegmentRange range2) {
					return Long.compare(range1.getStartOffset(), range2.getStartOffset());
				}

				@Override
				public int compare(Object range1, Object range2) {
					return compareRanges((SegmentRange) range1, (SegmentRange) range2);
				}
			});
			StringBuilder sb = new StringBuilder();
			for (SegmentRange range : ranges) {
				sb.append(range);
				sb.append("\r\n");
			}

			return sb.toString();
		}

		return null;
	}
}
