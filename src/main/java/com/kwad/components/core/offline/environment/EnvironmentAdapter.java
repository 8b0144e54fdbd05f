/*
 * Implements IEnvironment as a stateless pass-through that reports host environment facts to the
 * offline component API. Each method forwards to one SDK utility or config value, or returns a
 * fixed value. The latitude and longitude getters fall back to 0.0 when no location is available.
 * The audio methods all reach the audio manager through AudioFocusManager.get(context).
 */
package com.kwad.components.core.offline.environment;

import android.content.Context;
import android.location.Location;

import com.kwad.components.core.CoreConfig;
import com.kwad.components.core.audio.AudioFocusManager;
import com.kwad.components.offline.api.core.api.IEnvironment;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.ConfigRegistry;
import com.kwad.sdk.core.network.NetworkHelper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.ui.util.StatusBarHelper;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.DeviceUtil;
import com.kwad.sdk.utils.LocationUtil;
import com.kwad.sdk.utils.OperatorUtil;
import com.kwad.sdk.utils.SystemUtil;
import com.kwad.sdk.utils.location.LocationInfo;
import com.kwad.sdk.components.DevelopMangerComponents;

import strings.StringDecoder;

/**
 * Holds no fields, so every answer is read from the SDK helpers at call time.
 */
final class EnvironmentAdapter implements IEnvironment {
    public EnvironmentAdapter() {
    }

    @Override
    public final void addOnAudioConflictListener(Context context, OfflineOnAudioConflictListener offlineOnAudioConflictListener) {
        // A null context or listener is silently ignored rather than forwarded, so the caller gets
        // no error and no listener is registered.
        if (context == null || offlineOnAudioConflictListener == null) {
            return;
        }
        AudioFocusManager.get(context).addListener(offlineOnAudioConflictListener);
    }

    @Override
    public final String getAppId() {
        return ServiceProvider.getAppId();
    }

    @Override
    public final String getAppVersion() {
        // The version text comes from StringDecoder, not from a config field.
        return StringDecoder.decode("", "");
    }

    @Override
    public final String getBiz() {
        return SdkConfig.biz;
    }

    @Override
    public final Context getContext() {
        return ServiceProvider.getContext();
    }

    @Override
    public final String getDeviceId() {
        return DeviceUtil.getDeviceId();
    }

    @Override
    public final double getLatitude(Context context) {
        LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
        // 0.0 is returned both when LocationInfo is missing and when it carries no Location, so
        // callers cannot tell a missing fix from a real coordinate of 0.0.
        if (locationInfo == null) {
            return 0.0d;
        }
        Location location = locationInfo.location;
        return location != null ? location.getLatitude() : 0.0d;
    }

    @Override
    public final double getLongitude(Context context) {
        LocationInfo locationInfo = LocationUtil.getLocationInfo(context);
        // Uses the same two-step fallback to 0.0 as getLatitude.
        if (locationInfo == null) {
            return 0.0d;
        }
        Location location = locationInfo.location;
        return location != null ? location.getLongitude() : 0.0d;
    }

    @Override
    public final String getOperator(Context context) {
        // Whatever OperatorUtil reports as the operator type is converted to text with
        // String.valueOf.
        return String.valueOf(OperatorUtil.getOperatorType(context));
    }

    @Override
    public final String getOsVersion() {
        return DeviceUtil.getOsVersion();
    }

    @Override
    public final String getProcessName(Context context) {
        return SystemUtil.getProcessName(context);
    }

    @Override
    public final String getSdkVersion() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final int getStatusBarHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }

    @Override
    public final String getUserAgent() {
        return NetworkHelper.getUserAgent();
    }

    @Override
    public final boolean isArm64(Context context) {
        return AbiUtil.isArm64(context);
    }

    @Override
    public final boolean isDebug() {
        // Fixed at false, independently of isDevelopEnable, which reads CoreConfig.developEnable.
        return false;
    }

    @Override
    public final boolean isDevelopEnable() {
        return CoreConfig.developEnable;
    }

    @Override
    public final boolean isInMainProcess(Context context) {
        return SystemUtil.isInMainProcess(context);
    }

    @Override
    public final boolean isTKCrashCollectEnable() {
        return ConfigRegistry.tkCrashCollectEnable.getValue();
    }

    @Override
    public final void removeOnAudioConflictListener(Context context, OfflineOnAudioConflictListener offlineOnAudioConflictListener) {
        // Null arguments are ignored here for the same reason as in addOnAudioConflictListener, so
        // add and remove stay symmetric.
        if (context == null || offlineOnAudioConflictListener == null) {
            return;
        }
        AudioFocusManager.get(context).removeListener(offlineOnAudioConflictListener);
    }

    @Override
    public final boolean requestAudioFocus(Context context, boolean z) {
        // Unlike the listener methods, this one has no null check; the context goes straight to
        // AudioFocusManager.get.
        return AudioFocusManager.get(context).requestFocus(z);
    }

    @Override
    public final String localIpAddress() {
        if (CoreConfig.developEnable) {
            // The develop component is only looked up; its result is not used here.
            ComponentManager.load(DevelopMangerComponents.class);
        }
        // The returned text comes from StringDecoder whether or not develop mode is on.
        return StringDecoder.decode("", "");
    }
}
