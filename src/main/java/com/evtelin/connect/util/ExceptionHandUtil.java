/*
 * Checks the common Result envelope of a server reply. An INFO level returns normally, WARN raises
 * WarningException with the reply's status and message, and any other level or an unparsable body
 * raises RuntimeException. The HTTP layer calls this before extracting data, so data is only
 * parsed from INFO replies.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.enums.ResultLevelEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import text.StringDecoder;

public class ExceptionHandUtil {
    /**
     * 校验  和 解析异常
     */
    public static void validation(String json) {
        // A null or blank body gives a null result, which leads to a RuntimeException. Malformed
        // JSON throws from Gson before that point.
        Result result = ConnectJsonUtil.toBean(json, Result.class);
        if (result == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        } else if (ResultLevelEnum.INFO.getLevel().equals(result.getLevel())) {
            return;
        }
        analysisAbnormal(result);
    }

    private static void analysisAbnormal(Result result) {
        // The result is re-serialized only so it can be included in the log line.
        String resultJson = ConnectJsonUtil.toJson(result);

        if (ResultLevelEnum.WARN.getLevel().equals(result.getLevel())) {
            ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), resultJson));
            throw new WarningException(result.getStatus(), result.getMsg());
        } else {
            ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), resultJson));
            // Every level other than INFO and WARN lands here. When the reply has no message, a
            // decoded default message is used.
            throw new RuntimeException(result.getMsg() == null ? StringDecoder.decode("", "") : result.getMsg());
        }
    }
}
