/*
 * Parses a delimited list of integers once, at construction, and serves them as per-segment sizes
 * looked up by a 1-based index that is clamped into range.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.SegmentSizeSource;

import text.StringDecoder;

public class ClientInfo implements SegmentSizeSource {
    /**
     * Null when the input was empty or any part failed to parse; every lookup then returns 0.
     */
    private final long[] segmentSizes;

    public ClientInfo(String segmentMap) {
        this.segmentSizes = parseLongs(segmentMap);
    }

    @Override
    public long getSegmentSize(int index, int count) {
        if (this.segmentSizes != null && this.segmentSizes.length > 0) {
            // Clamp the 1-based index into the array bounds.
            index -= 1;
            if (index < 0) {
                index = 0;
            }

            // E.g. with three sizes, index 5 becomes 4 and is clamped to 2 (the last entry), while
            // index 0 becomes -1 and is clamped to 0.
            if (index > this.segmentSizes.length - 1) {
                index = this.segmentSizes.length - 1;
            }

            return this.segmentSizes[index];
        } else {
            return 0L;
        }
    }

    private long[] parseLongs(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        } else {
            try {
                String[] parts = text.split(StringDecoder.decode("", ""));
                if (parts.length == 0) {
                    return null;
                } else {
                    long[] values = new long[parts.length];

                    for(int i = 0; i < parts.length; ++i) {
                        // One non-numeric part throws here and the catch below returns null, so a
                        // partly valid string yields no sizes at all.
                        values[i] = Long.parseLong(parts[i]);
                    }

                    return values;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
