/*
 * Builds a request URL from a base url by optionally appending the app id from PushGlobals and the
 * current session from ConnectConfig. The two flags start false and can only be switched on
 * through their private enable methods or direct field writes. buildUrl reads both flags and the
 * globals each time it is called.
 */
package com.igexin.push.core.bean;

import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.extension.mod.BaseActionBean;
import text.StringDecoder;

public final class ActionUrl extends BaseActionBean {
    public boolean appendAppId;
    public boolean appendSession;
    public String path;
    public String url;

    private void setUrl(String str) {
        this.url = str;
    }

    private String getUrl() {
        return this.url;
    }

    private void setPath(String str) {
        this.path = str;
    }

    private String getPath() {
        return this.path;
    }

    private void enableAppendAppId() {
        this.appendAppId = true;
    }

    private boolean isAppendAppId() {
        return this.appendAppId;
    }

    private void enableAppendSession() {
        this.appendSession = true;
    }

    private boolean isAppendSession() {
        return this.appendSession;
    }

    /**
     * The app id is appended first and the session second, so the session part always follows the
     * app id when both flags are set. The url must be non-null whenever a flag leads to the
     * indexOf call, or that call throws.
     */
    public final String buildUrl() {
        String str = this.url;
        if (this.appendAppId) {
            // A separator counts as found only at an index greater than 0. A match at position 0
            // is treated the same as no match.
            boolean hasQuery = str.indexOf(StringDecoder.decode("", "")) > 0;
            StringBuilder sb = android.support.v4.media.e.a(str);
            // The separator text placed before the app id depends on whether the URL already
            // contains the separator.
            sb.append(StringDecoder.decode(hasQuery ? "zOCDUAY=\n" : "", ""));
            sb.append(PushGlobals.appId);
            str = sb.toString();
        }
        if (this.appendSession) {
            ConnectConfig.Holder.getInstance();
            String session = ConnectConfig.getSession();
            // With no session available the URL is returned without the session part, even though
            // appendSession is set.
            if (session != null) {
                boolean hasQuery = str.indexOf(StringDecoder.decode("", "")) > 0;
                StringBuilder sb2 = android.support.v4.media.e.a(str);
                str = androidx.appcompat.view.a_2.a(hasQuery ? "" : "", hasQuery ? "" : "", sb2, session);
            }
        }
        return str;
    }
}
