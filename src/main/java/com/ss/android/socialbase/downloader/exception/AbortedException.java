/*
 * Carries error code 1013 and a fixed message, with no fields of its own.
 */
package com.ss.android.socialbase.downloader.exception;

import text.StringDecoder;

public class AbortedException extends ByteCheckException {

    public AbortedException() {
        super(1013, StringDecoder.decode("", ""));
    }
}
