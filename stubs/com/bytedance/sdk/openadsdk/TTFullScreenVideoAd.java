package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the Pangle full-screen video ad (see {@link TTAdSdk}): shows a full-screen dialog with a
 * placeholder ad over the given activity; its close button ends the ad.
 */
public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;
    private Dialog dialog;

    TTFullScreenVideoAd(MediationBaseManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAdView view = new PlaceholderAdView(activity, "Close");
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        // Unlike the Pangle SDK, which reports onVideoComplete when its video ends, this stub
        // plays nothing and reports it with onAdClose on Close; onSkippedVideo is never called.
        view.close.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
        dialog.show();
        mediationManager.onShown();
        if (listener != null) listener.onAdShow();
    }
}
