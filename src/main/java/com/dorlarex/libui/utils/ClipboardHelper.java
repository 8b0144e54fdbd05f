/*
 * Wraps one Android ClipboardManager so callers can put an Intent, plain text or a parsed Uri on
 * the clipboard as the primary clip, and read text back. getInstance lazily builds one shared
 * helper. Every read and write goes through the static manager that the constructor sets, so a
 * helper must be constructed before any setter or getter runs.
 */
package com.dorlarex.libui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import decoder.StringDecoder;

/**
 * 描述：剪切板工具类
 */
public class ClipboardHelper {
    public static ClipboardHelper instance;
    //获取剪贴板管理器：
    public static ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        // The manager is static, so each construction replaces the one used by all helpers. The
        // service name comes from a decoded string, and the result is cast to ClipboardManager.
        clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode("", ""));
    }

    /**
     * Synchronized so concurrent first calls create only one helper; later calls ignore the
     * context they pass.
     */
    public static synchronized ClipboardHelper getInstance(Context context) {
        if (null == instance) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    /**
     * 复制Intent到剪切板
     */
    public void setClipIntent(Intent intent) {
        // The clip label comes from a decoded string; the new clip replaces whatever primary clip
        // was there.
        ClipData clipData = ClipData.newIntent(StringDecoder.decode("", ""), intent);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 复制文本到剪切板
     */
    public void setClipText(String value) {
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode("", ""), value);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 复制链接到剪切板
     */
    public void setClipUri(String uri) {
        // The string goes through Uri.parse before it is stored, so a null argument fails here.
        ClipData clipData = ClipData.newRawUri(StringDecoder.decode("", ""), Uri.parse(uri));
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 获取剪切板的内容
     */
    public String getClipText() {
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first item is read. The method returns null when there is no clip, when the
        // clip has no items, or when the first item has no text form.
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence str = clipData.getItemAt(0).getText();
            if (str != null) {
                return str.toString();
            }
        }
        return null;
    }

}
