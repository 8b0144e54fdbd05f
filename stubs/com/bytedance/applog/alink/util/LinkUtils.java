package com.bytedance.applog.alink.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for AppLog's deep-link helper (not served by any registry): the query parameters of a
 * link, or of a link that the clipboard holds, as JSON.
 */
public class LinkUtils {
    public static JSONObject getParamFromLink(Uri uri) {
        JSONObject params = new JSONObject();
        if (uri == null || uri.isOpaque()) return params;
        for (String name : uri.getQueryParameterNames()) {
            try {
                params.put(name, uri.getQueryParameter(name));
            } catch (Exception ignored) {
            }
        }
        return params;
    }

    public static JSONObject getParamFromClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return new JSONObject();
        }
        return getParamFromLink(Uri.parse(clip.getItemAt(0).getText().toString().trim()));
    }
}
