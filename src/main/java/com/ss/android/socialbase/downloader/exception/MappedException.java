package com.ss.android.socialbase.downloader.exception;

/** A failure that the host's exception resolver mapped to its own code, with extra info. */
public class MappedException extends BaseException {

    private String extraInfo;

    public MappedException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public MappedException setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }
}
