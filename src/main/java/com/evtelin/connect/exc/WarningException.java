/*
 * Unchecked exception carrying a status with its message; the one-argument form uses
 * Constant.CLIENT_ERROR_STATUS. AdConnectProductServiceImpl catches it ahead of other runtime
 * exceptions and passes its status to callback.warn.
 */
package com.evtelin.connect.exc;

import com.evtelin.connect.core.Constant;

/**
 * 警告异常: 回调 warn
 */
public class WarningException extends RuntimeException {
    private final Integer status;

    public WarningException(String message) {
        this(Constant.CLIENT_ERROR_STATUS, message);
    }

    public WarningException(Integer status, String message) {
        super(message);
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
