package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Stand-in for the Pangle feed ad (see {@link TTAdSdk}): a placeholder ad view; shown once attached to a window. */
public class TTFeedAd {
    private final MediationBaseManager mediationManager;
    private final PlaceholderAdView view;

    TTFeedAd(Context context, MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
        view = new PlaceholderAdView(context, "Close");
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mediationManager.onShown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getAdView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
