/*
 * Supplies the ad SDK's device-information policy: it hands over the Android ID and OAID from the
 * app's own helpers, allows Android ID, external-storage write and audio-record use, refuses Wi-Fi
 * state, and returns a mediation privacy config that leaves personalised ads unlimited and
 * programmatic recommendation on.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import app.runtime.DeviceIds;
import app.util2.OaidHelper;

/**
 * 穿山甲设备信息配置。
 */
public class AdCustomController extends TTCustomController {
    @Override
    public String getAndroidId() {
       return DeviceIds.getAndroidId();
    }

    @Override
    public String getDevOaid() {
        return OaidHelper.getOaid();
    }

    @Override
    public boolean isCanUseAndroidId() {
        return true;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return true;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public String getMacAddress() {
        // Defers to TTCustomController, so the MAC address is whatever the superclass returns by
        // default.
        return super.getMacAddress();
    }

    @Override
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
            @Override
            public boolean isLimitPersonalAds() {
                return false;
            }

            @Override
            public boolean isProgrammaticRecommend() {
                return true;
            }
        };
    }
}
