/*
 * Turns a message and an optional Throwable into text and hands it, with a resolved tag, to a
 * destination. log resolves the tag, and formatMessage appends any stack trace, tries to
 * pretty-print the text as JSON and appends the caller's location. Both caller helpers read a
 * fixed index of the current thread's stack.
 */
package com.getui.gtc.base.log.format;

import android.support.v4.media.e;
import android.text.TextUtils;

import com.getui.gtc.base.log.ILogDestination;
import com.getui.gtc.base.log.ILogFormatter;
import com.getui.gtc.base.log.destination.LogDestinationFactory;
import com.getui.gtc.base.log.file.ConsoleLogDestination;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于生成简单日志文本并投递至目的地。
 */
public final class BasicLogFormatter implements ILogFormatter {
    public String tag = "";

    /**
     * 记录日志开始位置在堆栈中的索引
     */
    public int stackDepth = 8;

    private ILogDestination destination;

    public BasicLogFormatter() {
        this(new ConsoleLogDestination());
    }

    public BasicLogFormatter(ILogDestination destination) {
        // Every formatted record goes to what LogDestinationFactory.create returns for the given
        // destination; the no-argument constructor passes a ConsoleLogDestination.
        this.destination = LogDestinationFactory.create(destination);
    }

    private String formatMessage(String message, Throwable throwable) {
        if (throwable != null && message != null) {
            message += text.StringDecoder.decode("", "") + stackTraceToString(throwable);
        }
        if (throwable != null && message == null) {
            message = stackTraceToString(throwable);
        }
        // Null or empty input gets fixed text here, so trim and the prefix checks below never see
        // null.
        if (TextUtils.isEmpty(message)) {
            message = text.StringDecoder.decode("", "");
        }
        //格式化JSONObject object
        message = message.trim();
        if (message.startsWith(text.StringDecoder.decode("", "")) && message.endsWith(text.StringDecoder.decode("", ""))) {
            try {
                // Indent of 2; when parsing fails the trimmed text is kept as is.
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
        // A stack trace already shows where the call came from, so the location is added only when
        // throwable is null.
        return throwable == null ? message + " " + callerFromStackTrace : message;
    }

    @Override
    public final void log(int logLevel, String tag, String message, Throwable throwable) {
        String tagFromStackTrace = callerTag();
        // An explicit tag wins over the instance tag; when both are empty the tag read from the
        // stack is used alone.
        String tagFinal = TextUtils.isEmpty(tag) ? this.tag : tag;
        tagFinal = TextUtils.isEmpty(tagFinal) ? tagFromStackTrace : androidx.appcompat.view.a_2.a("Tw==\n", "YjZYwsdl8/k=\n", e.a(tagFinal), tagFromStackTrace);
        String messageFormatted = formatMessage(message, throwable);
        destination.log(logLevel, tagFinal, messageFormatted);
    }

    private static String stackTraceToString(Throwable throwable) {
        if (null == throwable) {
            return "";
        }

        Throwable ex = throwable;
        while (ex != null) {
            ex = ex.getCause();
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        PrintWriter printWriter = new PrintWriter(byteStream, false);
        // The writer was made without auto-flush, so flush must run before the buffered bytes are
        // read.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return byteStream.toString();
    }

    private String callerTag() {
        try {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[stackDepth];
            return String.format(text.StringDecoder.decode("", ""), stackTraceElement.getClassName().substring(stackTraceElement.getClassName().lastIndexOf(text.StringDecoder.decode("", "")) + 1), stackTraceElement.getMethodName());
        } catch (Throwable ignored) {
        }

        // An index past the end of the stack throws, which is caught, and the tag is then empty.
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
