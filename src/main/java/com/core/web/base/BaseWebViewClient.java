package com.core.web.base;

import android.webkit.WebViewClient;

/** The web tabs' common WebViewClient: the tabs override what they handle. */
public class BaseWebViewClient extends WebViewClient {
}
