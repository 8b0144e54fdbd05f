/*
 * Wraps an open HttpConnection with its URL and reads response facts from it, such as content
 * length, file size, file name, validity, ETag and encoding. The status code is read once in the
 * constructor. Content length and file size are computed on first use and kept in fields, while
 * header lookups and parsing go through DownloadUtils.
 */
package com.ss.android.socialbase.downloader.model;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.IOException;

public class ResponseInfo {
    public final int responseCode;
    public final String url;
    public final HttpConnection connection;

    private long contentLength;
    private long fileSize;

    /**
     * The connection must be non-null; an IOException from getResponseCode passes to the caller
     * and no object is created.
     */
    public ResponseInfo(String url, HttpConnection connection) throws IOException {
        this.url = url;
        this.responseCode = connection.getResponseCode();
        this.connection = connection;
    }

    public long getContentLength() {
        // A value of 0 or less counts as unknown, so a lookup that yields 0 or less is repeated on
        // every call.
        if (contentLength <= 0) {
            contentLength = DownloadUtils.getContentLengthOrDefault(connection);
        }
        return contentLength;
    }

    public boolean isRangeSupported() {
        // BufferPool.isEnabled(8) selects the check: when true, DownloadUtils.isNotRangeable on
        // the connection; otherwise DownloadUtils.isLengthUnknown on the content length.
        return BufferPool.isEnabled(8) ? DownloadUtils.isNotRangeable(connection) : DownloadUtils.isLengthUnknown(getContentLength());
    }

    public long getFileSize() {
        // When isRangeSupported is false, a length is parsed from the header read by
        // getDispositionHeader, and an empty header leaves 0. When it is true, -1 is set, which is
        // still 0 or less, so the check runs again on each call.
        if (fileSize <= 0) {
            if (!isRangeSupported()) {
                String dispositionHeader = getDispositionHeader();
                if (!TextUtils.isEmpty(dispositionHeader)) {
                    this.fileSize = DownloadUtils.parseLongField(dispositionHeader);
                }
            } else {
                fileSize = -1;
            }
        }
        return fileSize;
    }

    public String getFileName() {
        String disposition = DownloadUtils.getHeaderIgnoreCase(connection, StringDecoder.decode("", ""));
        // Falls back to a second header name when the first is missing or empty.
        return TextUtils.isEmpty(disposition) ? DownloadUtils.getHeaderIgnoreCase(connection, StringDecoder.decode("", "")) : disposition;
    }

    public boolean isValidResponse() {
        String expected = connection.getHeaderField(StringDecoder.decode("", ""));
        // Success is judged from the status code together with one header's value, by
        // DownloadUtils.isResponseSuccess.
        return DownloadUtils.isResponseSuccess(responseCode, expected);
    }

    public long getLastModifiedTime() {
        // The first number found in the header read by getContentDisposition is returned.
        return DownloadUtils.parseFirstLong(getContentDisposition());
    }

    public String getEtag() {
        return connection.getHeaderField(StringDecoder.decode("", ""));
    }

    public String getContentEncoding() {
        return connection.getHeaderField(StringDecoder.decode("", ""));
    }

    public String getDispositionHeader() {
        return DownloadUtils.getHeaderIgnoreCase(connection, StringDecoder.decode("", ""));
    }

    public String getContentDisposition() {
        return DownloadUtils.getHeaderIgnoreCase(connection, StringDecoder.decode("", ""));
    }

    public boolean isResponseSuccessful() {
        return DownloadUtils.isOkStatus(responseCode);
    }
}
