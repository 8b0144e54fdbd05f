/*
 * Uses the same code 1013 as AbortedException, so only the class tells the two apart.
 */
package com.ss.android.socialbase.downloader.exception;

import text.StringDecoder;

public class PausedException extends ByteCheckException
{
    public PausedException()
    {
        super(1013, StringDecoder.decode("", ""));
    }
}
