/*
 * Shows an app's privacy policy in a WebView. loadData resolves the intent id to stored
 * DownloadAppInfo and takes its privacy URL, falling back to a URL from the download settings when
 * that one is empty. initViews then configures the WebView and loads the URL. The WebViewClient
 * keeps navigation to two schemes and handles loss of the renderer process by detaching and
 * destroying the WebView. Every exit path (back key or back button) first sends a refer event for
 * the ad id.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadAppInfo;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;

import text.StringDecoder;

public class AppPrivacyPolicyActivity extends Activity {
    private ImageView backButton;
    private WebView webView;
    private long infoId;
    private long adId;
    private String url;

    public static void start(Activity parent, long id) {
        Intent intent = new Intent(parent, AppPrivacyPolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        parent.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        if (loadData()) {
            initViews();
        } else {
            AppDownloadUtils.finishActivitySafely(this);
        }
    }

    @Override
    public void onBackPressed() {
        ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), adId);
        super.onBackPressed();
    }

    private boolean loadData() {
        infoId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0L);
        DownloadAppInfo downloadAppInfo = DownloadInfoStore.getInstance().get(infoId);
        // Returning false makes onCreate finish the activity before any view is set up.
        if (downloadAppInfo == null) {
            return false;
        }
        adId = downloadAppInfo.downloadId;
        url = downloadAppInfo.privacyUrl;
        // An empty or null privacy URL from the app info is replaced by a settings value, with a
        // default given when the key is absent.
        if (TextUtils.isEmpty(url)) {
            url = DownloadConfigHolder.getSettings().optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_privacy_back);
        webView = findViewById(R.id.privacy_webview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), adId);
                finish();
            }
        });

        // Enables JavaScript and DOM storage, disables file access and password saving, fits the
        // page to the screen width, and allows pinch zoom without on-screen zoom buttons.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(16);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // detail.didCrash() is only available from API 26, so older versions fall back to
                // the default handling.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return super.onRenderProcessGone(view, detail);
                }
                // Both outcomes log an event, detach and destroy the WebView, and return true.
                // Returning true tells the framework the loss was handled, so the app process is
                // not terminated along with the renderer.
                boolean didCrash = detail.didCrash();
                if (!didCrash) {
                    EventLogger.log(StringDecoder.decode("", ""));
                    if (view != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.destroy();
                    }
                    return true;
                } else {
                    EventLogger.log(StringDecoder.decode("", ""));
                    if (view != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.destroy();
                    }
                    return true;

                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return isUnsupportedScheme(uri);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                return isUnsupportedScheme(uri);
            }

            // Only the two allowed schemes are loaded inside the WebView
            private boolean isUnsupportedScheme(Uri uri) {
                // A URI with no scheme has a null scheme, which matches neither allowed value and
                // is therefore blocked.
                String scheme = uri.getScheme();
                return !(StringDecoder.decode("", "").equals(scheme) || StringDecoder.decode("", "").equals(scheme));
            }
        });

        // Interfaces are removed before loadUrl so the page never runs with them attached.
        removeJavascriptInterfaces(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);
    }

    /**
     * Removes three named JavaScript interfaces. Any Throwable is swallowed so that view setup
     * still reaches loadUrl.
     */
    private void removeJavascriptInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
        } catch (Throwable tr) {
        }
    }
}
