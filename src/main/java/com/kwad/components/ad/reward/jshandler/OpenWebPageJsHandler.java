/*
 * Opens a page when script calls in. The JSON parameters are parsed into OpenParams, and its
 * useRewardPage flag chooses between showing the reward page through RewardPresenterHelper and
 * launching the ad web view activity for the stored ad template. The context, template and
 * RewardContext captured at construction are released by onDestroy, and no result is sent back
 * through the callback.
 */
package com.kwad.components.ad.reward.jshandler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.presenter.RewardPresenterHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.ReportLogger;
import com.kwad.sdk.core.response.json.IpInfoBase;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONObject;

import decoder.StringDecoder;

public final class OpenWebPageJsHandler implements BridgeHandler {

    @KsJson
    public static class OpenParams extends IpInfoBase {
        public boolean useRewardPage;
    }

    private RewardContext rewardPresenter;
    private Context mContext;
    private AdTemplate mAdTemplate;

    /**
     * The template is read once here, so later changes to presenter.mAdTemplate are not seen.
     * presenter must be non-null.
     */
    public OpenWebPageJsHandler(Context context, RewardContext presenter) {
        mContext = context;
        mAdTemplate = presenter.mAdTemplate;
        rewardPresenter = presenter;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        try {
            JSONObject data = new JSONObject(params);
            OpenParams openParams = new OpenParams();
            openParams.parseJson(data);
            openPage(openParams);
        } catch (Exception e) {
            ReportLogger.printStackTraceOnly(e);
        }
    }

    @Override
    public final void onDestroy() {
        // Drops the references so this handler no longer holds the context or the presenter after
        // destroy.
        rewardPresenter = null;
        mContext = null;
        mAdTemplate = null;
    }

    private void openPage(OpenParams params) {
        // useRewardPage is false unless parseJson sets it, so by default the web view activity is
        // launched.
        if (params.useRewardPage) {
            RewardPresenterHelper.showPage(rewardPresenter);
        } else {
            AdWebViewActivityProxy.launch(mContext, mAdTemplate);
        }
    }
}
