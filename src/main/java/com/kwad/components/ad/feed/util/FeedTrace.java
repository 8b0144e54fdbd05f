/*
 * Logs prefix plus text under tag. The text is appended to the caller's builder in place.
 */
package com.kwad.components.ad.feed.util;

import android.util.Log;

public final class FeedTrace {
    public static void logWithPrefix(StringBuilder prefix, String text, String tag) {
        Log.d(tag, prefix.append(text).toString());
    }
}
