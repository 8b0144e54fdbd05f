package com.kwad.components.core.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.kwad.sdk.core.response.model.AdTemplate;

// The ad's landing page: a WebView (the landing URL lies in the ad's fields that this build has no
// adapter for, so it stays blank).
public class AdWebViewActivityProxy extends Activity {
    private static final String KEY_TEMPLATE = "template";

    public static void launch(Context context, AdTemplate template) {
        if (context == null || template == null) {
            return;
        }
        Intent intent = new Intent(context, AdWebViewActivityProxy.class);
        intent.putExtra(KEY_TEMPLATE, template.toJson().toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
    }
}
