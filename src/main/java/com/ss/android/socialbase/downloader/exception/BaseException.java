/*
 * Keeps its message in its own field, and getMessage returns that field. setErrorMsg therefore
 * changes what both getMessage and getErrorMessage report, while the message given to the
 * superclass stays as it was.
 */
package com.ss.android.socialbase.downloader.exception;

/** A download failure with the engine's error code (1000 and up). */
public class BaseException extends Exception {

    private final int errorCode;
    private String errorMsg;

    public BaseException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseException(int errorCode, Throwable cause) {
        // Uses the cause's toString as the message, or null for a null cause, then records the
        // cause. initCause is allowed here because the superclass constructor was given no cause.
        this(errorCode, cause == null ? null : cause.toString());
        initCause(cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }
}
