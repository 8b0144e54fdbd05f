package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Part of the Pangle ad SDK stand-in (see {@link TTAdSdk}): the plain view of a placeholder ad, a word and a close button. */
final class PlaceholderAdView extends FrameLayout {
    final Button close;

    PlaceholderAdView(Context context, String closeText) {
        super(context);
        setBackgroundColor(Color.rgb(40, 40, 48));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        close = new Button(context);
        close.setText(closeText);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
