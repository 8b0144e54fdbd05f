/*
 * Builds a detailed record, with time, PID, process name, level and tag before the message, and
 * sends it to a destination. log assembles the prefix in a StringBuilder, and formatMessage
 * appends any stack trace, tries to pretty-print the text as JSON and adds the caller's location.
 * Both caller helpers read a fixed index of the current thread's stack. The process name is read
 * once when the formatter is built, while the time and PID are read for each record.
 */
package com.getui.gtc.base.log.format;

import android.os.Process;
import android.support.v4.media.e;
import android.text.TextUtils;

import androidx.appcompat.app.f_2;

import com.getui.gtc.base.log.ILogDestination;
import com.getui.gtc.base.log.ILogFormatter;
import com.getui.gtc.base.log.destination.LogDestinationFactory;
import com.getui.gtc.base.util.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于生成明细日志文本并投递至目的地。
 * 格式：消息时间、PID、进程名、Tag、消息内容。
 */
public final class DetailedLogFormatter implements ILogFormatter {
    public String tag = "";

    /**
     * Counted from the top of Thread.getStackTrace; formatMessage calls callerLocation, putting it
     * one frame deeper than callerTag, so moving either call changes which frame is read.
     */
    public int stackDepth = 8;
    private String processName = "";
    /**
     * One instance formats the time of every record, with the default locale taken when the
     * formatter was built.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(text.StringDecoder.decode("", ""), Locale.getDefault());
    private final ILogDestination destination;

    public DetailedLogFormatter(ILogDestination destination) {
        this.destination = LogDestinationFactory.create(destination);
        // Captured once here, so log does not query the process name for each record.
        processName = CommonUtil.getProcessName();
    }

    private String formatMessage(String message, Throwable throwable) {
        if (throwable != null && message != null) {
            message += text.StringDecoder.decode("", "") + stackTraceToString(throwable);
        }

        if (throwable != null && message == null) {
            message = stackTraceToString(throwable);
        }

        // Null or empty text after the merge gets fixed text, which keeps trim and the prefix
        // checks from meeting null.
        if (TextUtils.isEmpty(message)) {
            message = text.StringDecoder.decode("", "");
        }

        //格式化JSONObject object
        message = message.trim();
        if (message.startsWith(text.StringDecoder.decode("", "")) && message.endsWith(text.StringDecoder.decode("", ""))) {
            try {
                // Indent of 2; on a parse failure the trimmed text is kept unchanged.
                message = new JSONObject(message).toString(2);
            } catch (Throwable ignored) {
            }
        }

        //格式化JSONArray object
        if (message.startsWith(text.StringDecoder.decode("", "")) && message.endsWith(text.StringDecoder.decode("", ""))) {
            try {
                message = new JSONArray(message).toString(2);
            } catch (Throwable ignored) {
            }
        }
        // 发生异常不添加调用位置
        String callerFromStackTrace = callerLocation();
        // With a throwable the stack trace already gives the location, so the caller location is
        // appended only when throwable is null.
        return throwable == null ? message + " " + callerFromStackTrace : message;
    }

    @Override
    public final void log(int logLevel, String tag, String message, Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        builder
                .append(dateFormat.format(new Date()))
                .append(" ").append(Process.myPid())
                .append(text.StringDecoder.decode("", "")).append(processName)
                .append(" ");

        // 按日志级别选取级别标识
        String levelText;
        String levelTextKey;
        // Levels 1 to 5 each select their own pair of strings, and any other value falls to the
        // default pair; the pair is passed with the builder to the next call.
        switch (logLevel) {
            case 1:
                levelText = "";
                levelTextKey = "";
                break;
            case 2:
                levelText = "";
                levelTextKey = "";
                break;
            case 3:
                levelText = "";
                levelTextKey = "";
                break;
            case 4:
                levelText = "";
                levelTextKey = "";
                break;
            case 5:
                levelText = "";
                levelTextKey = "";
                break;
            default:
                levelText = "";
                levelTextKey = "";
                break;
        }

        androidx.appcompat.widget.b_2.a(levelText, levelTextKey, builder, "", "");

        String tagFromStackTrace = callerTag();
        String tagFinal = TextUtils.isEmpty(tag) ? this.tag : tag;
        // The tag argument wins over the instance tag; if both are empty only the tag read from
        // the stack is used.
        tagFinal = TextUtils.isEmpty(tagFinal) ? tagFromStackTrace : androidx.appcompat.view.a_2.a("", "", e.a(tagFinal), tagFromStackTrace);
        f_2.a(builder, tagFinal, "", "");

        String messageFinal = builder
                .append(formatMessage(message, throwable))
                .toString();

        // A newline is added only when missing, so every record handed on ends with a line break
        // and the next one starts on a new line.
        if (!messageFinal.endsWith("\n")) {
            messageFinal += "\n";
        }

        destination.log(logLevel, tag, messageFinal);
    }

    private static String stackTraceToString(Throwable throwable) {
        if (null == throwable) {
            return "";
        }
        Throwable ex, cause;
        for (ex = throwable; ex != null; ex = cause) {
            cause = ex.getCause();
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        PrintWriter pw = new PrintWriter(byteStream, false);
        // The writer does not auto-flush, so flush runs before the buffered bytes are read back.
        throwable.printStackTrace(pw);
        pw.flush();
        return byteStream.toString();
    }

    private String callerTag() {
        try {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[stackDepth];
            return String.format(text.StringDecoder.decode("", ""), stackTraceElement.getClassName().substring(stackTraceElement.getClassName().lastIndexOf(text.StringDecoder.decode("", "")) + 1), stackTraceElement.getMethodName());
        } catch (Throwable ignored) {

        }
        // Reached when the index is past the stack's end or formatting throws; the tag is then
        // empty.
        return "";
    }

    private String callerLocation() {
        try {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[stackDepth];
            return String.format(text.StringDecoder.decode("", ""), stackTraceElement.getClassName().substring(stackTraceElement.getClassName().lastIndexOf(text.StringDecoder.decode("", "")) + 1) + text.StringDecoder.decode("", ""), stackTraceElement.getLineNumber());
        } catch (Throwable ignored) {

        }
        return "";
    }
}
