/*
 * Holds one ad slot's response data together with runtime state that is written while the ad loads
 * and plays. Download details live in an AdStatusInfo that is created lazily. Each setter goes
 * through statusInfo(), which creates the object on first use, so callers never allocate it and
 * can call the setters in any order.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdTemplate extends IpInfoBase {
    public String mOriginJString;
    /**
     * AdInfoHelper returns posId and llsid from these fields, and returns 0 instead when the
     * template itself is null.
     */
    public long posId;
    public int adStyle;
    public int type;
    public int contentType;
    public List<AdInfo> adInfoList;
    public String impAdExtra;
    public long llsid;
    public boolean mIsFromContent;
    public String extra;
    public String mUniqueId;
    public long mBidEcpm;
    public com.kwad.sdk.internal.api.SceneImpl mAdScene;
    public int realShowType;
    public int mInitVoiceStatus;
    public int mMediaPlayerType;
    public VideoPlayerStatus mVideoPlayerStatus;
    public long mOutClickTimeParam;
    public long mVisibleTimeParam;
    public int mIsLeftSlipStatus;
    public int mPhotoResponseType;
    public PageInfo mPageInfo;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsAudioEnable;
    public boolean mRewardVerifyCalled;
    public boolean isWebViewDownload;
    public boolean watched;
    public boolean converted;
    public boolean fromCache;
    public long loadDataTime;
    public long showStartTime;
    public boolean notNetworkRequest;
    public long downloadDuration;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    public AdStatusInfo mAdStatusInfo;
    public AdVideoPreCacheConfig adVideoPreCacheConfig;
    public boolean isNativeRewardPreview;
    public boolean mInstallApkFromSDK;
    public boolean mInstallApkFormUser;
    public boolean mClickOpenAppStore;
    public String mDataLoadTraceElement;
    public String mDataCacheTraceElement;

    /**
     * Returns the existing object if mAdStatusInfo was already assigned, so the setters update
     * that object instead of replacing it.
     */
    private AdStatusInfo statusInfo() {
        if (mAdStatusInfo == null) {
            mAdStatusInfo = new AdStatusInfo();
        }
        return mAdStatusInfo;
    }

    /**
     * Example: on a template whose mAdStatusInfo is null, setDownloadSize(1024) creates an
     * AdStatusInfo with downloadSize 1024 and its other fields at 0 or false.
     */
    public void setDownloadSize(long size) {
        statusInfo().downloadSize = size;
    }

    public void setDownloadType(int type) {
        statusInfo().downloadType = type;
    }

    public void setDownloadStatus(int status) {
        statusInfo().downloadStatus = status;
    }
}
