/*
 * Extends the generic click-action handler so that one play-end action can be rerouted to the
 * RewardContext instead of going through the default click flow. Click reports go through the
 * reward-specific reporter and carry a play duration. handleAction decides the routing.
 * buildReportParams takes the duration from the live player while the context is still reachable,
 * and otherwise falls back to the duration captured at construction.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.ad.reward.util.RewardClickReporter;
import com.kwad.components.core.webview.jshandler.ClickActionHandler;
import com.kwad.sdk.core.adlog.params.ReportParams;
import com.kwad.sdk.core.config.DimConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.Task;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import decoder.StringDecoder;

public final class PlayEndHandler extends ClickActionHandler {
    private String pageKey;
    /**
     * Fallback duration, used in reports only when the context is gone and the value is positive.
     */
    private long playDuration;
    /**
     * Held weakly so the handler does not keep the reward context alive. It stays null when no
     * presenter was given, and every use checks both the reference and its target.
     */
    private WeakReference<RewardContext> pageRef;

    public PlayEndHandler(RewardContext presenter, String pageKey, long playDuration, JsBridgeContext client) {
        super(client);
        this.pageKey = pageKey;
        this.playDuration = playDuration;
        if (null != presenter) {
            this.pageRef = new WeakReference<>(presenter);
        }
    }

    // 参数中的类型值为 18 时返回 true, 解析失败时返回 false
    private static boolean isPlayEnd(String params) {

        try {
            JSONObject json = new JSONObject(params);
            return json.optInt(StringDecoder.decode("", "")) == 18;
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public final void reportClick(boolean actionResult, AdTemplate adTemplate,
                        @Nullable JSONObject data, @Nullable ReportParams reportParams) {
        // Passes null in place of data, so the JSON payload given to this method is not forwarded
        // to RewardClickReporter.
        RewardClickReporter.report(actionResult, adTemplate, null, reportParams);
    }

    // 行为类型为 140 且配置开启、参数匹配时, 延时 1.5 秒交给 RewardContext 处理, 不再走默认流程
    private boolean handleAction(ActionData actionData) {
        // The conditions short-circuit from left to right, so the payload is parsed only after the
        // action type and the config check have already matched.
        if (actionData.getActionType() == 140 &&
                DimConfig.isPlayEndActionEnabled() && isPlayEnd(actionData.getPayload()) &&
                null != pageRef && null != pageRef.get()) {
            // Captured strongly in a local variable, so the delayed task still has the context
            // even if the weak reference is cleared during the wait.
            final RewardContext presenter = pageRef.get();
            ExceptionUtils.runOnUiThreadDelay(new Task() {
                public final void doTask() {
                    presenter.notifyPlayEnd(pageKey);
                }
            }, 1500L);
            // Returning true makes onAction skip the superclass handling.
            return true;
        }
        return false;
    }

    @Override
    public final void onAction(@NonNull ActionData actionData) {
        // Only actions that handleAction declines reach the default click flow.
        if (!handleAction(actionData)) {
            super.onAction(actionData);
        }
    }

    @Override
    public final void buildReportParams(ReportParams reportParams) {
        // The superclass fills its parameters first; the duration set below then overrides any
        // duration it set.
        super.buildReportParams(reportParams);
        if (null != pageRef && null != pageRef.get()) {
            reportParams.setDuration(pageRef.get().playModule.getPlayDuration());
        } else if (playDuration > 0) {
            reportParams.setDuration(playDuration);
        }
    }
}
