/*
 * Sends one debug line through ReportLogger.
 */
package com.kwad.components.ad.interstitial.log;

import com.kwad.sdk.core.log.ReportLogger;

// Debug lines of the interstitial part.
public final class InterstitialDebugLog {
    private InterstitialDebugLog() {
    }

    /**
     * Appends the flag as true or false to message, changing the caller's builder in place, then
     * logs it under tag.
     */
    public static void log(StringBuilder message, boolean flag, String tag) {
        ReportLogger.d(tag, message.append(flag).toString());
    }
}
