package com.ss.android.socialbase.downloader.downloader;

/** Gives the size of each segment when a download is split. */
public interface SegmentSizeSource {

    long getSegmentSize(int index, int count);
}
