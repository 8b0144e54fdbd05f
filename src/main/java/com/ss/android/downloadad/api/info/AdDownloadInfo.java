/*
 * Holds the state of one ad-driven app download, built either from a DownloadModel,
 * DownloadEventConfig and DownloadController in the public constructor or from a JSONObject in
 * fromJson, and written back out by toJson. The getDownloadModel, getEventConfig and
 * getDownloadController overrides fill a new Builder from the current fields on every call, so
 * their results reflect any setter called earlier. Click and open counts have synchronized
 * increment methods. Two AtomicBoolean flags are public fields that callers can test and set
 * directly. Both JSON methods report any exception to the exception listener from
 * DownloadConfigHolder and return what they have built so far instead of throwing.
 */
package com.ss.android.downloadad.api.info;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.util.JsonUtils;
import com.ss.android.downloadad.api.constant.AdBaseConstants;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;

import text.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Implements AdDownloadParams, so many getters here are that interface's members. getDownloadId,
 * getJsonExtra, getExtraList, getEventJson, getParamsJson and getExtraObject return fixed values
 * whatever the fields hold.
 */
public class AdDownloadInfo implements AdDownloadParams {
    /**
     * Public and final, so every caller works on the same AtomicBoolean instance. toJson saves its
     * current value, and fromJson restores it with set. It starts false.
     */
    public final AtomicBoolean finishedFlag;
    public boolean enableAh;
    public boolean enableAm;
    /**
     * Handled like finishedFlag: starts false, is saved by value in toJson and is restored with
     * set in fromJson.
     */
    public final AtomicBoolean trackedFlag;
    /**
     * Limited by the FunnelType annotation. Both constructors start it at 1, and fromJson also
     * uses 1 when the key is absent.
     */
    @AdBaseConstants.FunnelType
    private int funnelType;
    /**
     * The public constructor sets this to the current clock time. setCreateTime rejects
     * non-positive values, so after fromJson it can stay 0.
     */
    private long createTime;
    private boolean patchApply;
    private boolean autoDownloaded;
    private int linkMode;
    private boolean canceled;
    private long totalBytes;
    private int maxRetry;
    private boolean hasShown;
    private boolean paused;
    private boolean deepLinkOpened;
    private String refer;
    private boolean marketOpened;
    private int modelType;
    private long lastClickTime;
    private String downloadUrl;
    private int adStatus;
    private int progress;
    /**
     * -1 until setActionTime is called. toJson does not write it, so a restored object is back at
     * -1.
     */
    private long actionTime;
    private int openCount;
    private boolean enableV3Event;
    private String openUrl;
    private int versionCode;
    private String versionName;
    private String appIcon;
    private int downloadMode;
    private boolean appOpened;
    private boolean interceptMobile;
    private String clickButtonTag;
    private String webUrl;
    private String sourceTag;
    private JSONObject extra;
    private String packageName;
    private int clickCount;
    /**
     * Zero means unset: getEffectiveTime and toJson then use createTime instead.
     */
    private long overrideTime;
    private boolean enableComplianceDialog;
    private long adId;
    private long pausedDuration;
    private String errorMessage;
    private boolean enableNewActivity;
    private long startTime;
    private boolean enableBackDialog;
    private int downloadStatus;
    /**
     * transient keeps it out of Java serialization, and toJson skips it as well. fromJson never
     * sets it, so a loaded object always reports false.
     */
    private transient boolean installRecorded;
    private String appName;
    private boolean hidden;
    private int downloadCount;
    private long extraValue;
    private String logExtra;
    private boolean isAd;
    private String taskKey;
    private boolean autoDownloadOnCardShow;
    private boolean retryEnabled;
    private String mimeType;
    private boolean linkOpened;
    private boolean showNotification;

    /**
     * Called only by fromJson. It sets the same starting values as the public constructor, so any
     * field whose key is absent or unread keeps these defaults, for example downloadStatus 1 and
     * actionTime -1.
     */
    private AdDownloadInfo() {
        this.downloadStatus = 1;
        this.isAd = true;
        this.enableBackDialog = false;
        this.openCount = 0;
        this.clickCount = 0;
        this.autoDownloaded = false;
        this.patchApply = false;
        this.enableNewActivity = true;
        this.showNotification = true;
        this.enableAh = true;
        this.enableAm = true;
        this.trackedFlag = new AtomicBoolean(false);
        this.finishedFlag = new AtomicBoolean(false);
        this.funnelType = 1;
        this.enableComplianceDialog = true;
        this.actionTime = -1L;
    }

    /**
     * Passes only six controller settings. autoDownloadOnCardShow and enableNewActivity are read
     * from the controller in the constructor, but they are not given to the Builder here.
     */
    public AdDownloadController createDownloadController() {
        return new AdDownloadController.Builder()
                .setIsEnableBackDialog(enableBackDialog)
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setEnableShowComplianceDialog(enableComplianceDialog)
                .setEnableAH(enableAh)
                .setEnableAM(enableAm)
                .build();
    }

    /**
     * The DeepLink is rebuilt from openUrl and webUrl, with null as the third argument, so no
     * other deep-link data from the source model survives. patchApply, which the constructor reads
     * from the model, is not passed to this Builder.
     */
    public AdDownloadModel createDownloadModel() {
        return (new AdDownloadModel.Builder())
                .setAdId(adId)
                .setExtraValue(extraValue)
                .setLogExtra(logExtra)
                .setPackageName(packageName)
                .setExtra(extra)
                .setIsAd(isAd)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setDownloadUrl(downloadUrl)
                .setModelType(modelType)
                .setMimeType(mimeType)
                .setAppName(appName)
                .setAppIcon(appIcon)
                .setTaskKey(taskKey)
                .setDeepLink(new DeepLink(openUrl, webUrl, null))
                .build();
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setLinkOpened(boolean linkOpened) {
        this.linkOpened = linkOpened;
    }

    @Override
    public boolean isEnableV3Event() {
        return this.enableV3Event;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Synchronized on this object, so concurrent increments are not lost. A count of 3 becomes 5
     * after two threads each call this once.
     */
    public synchronized void increaseClickCount() {
        ++this.clickCount;
    }

    public void setAppIcon2(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }


    /**
     * Writes each saved field under a key from StringDecoder.decode. paused, canceled, hidden,
     * hasShown, linkOpened, deepLinkOpened, appOpened, interceptMobile, installRecorded and
     * actionTime are not written, so they reset to defaults after a round trip through fromJson.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), this.adId);
            json.put(StringDecoder.decode("", ""), this.extraValue);
            json.put(StringDecoder.decode("", ""), this.logExtra);
            json.put(StringDecoder.decode("", ""), this.downloadStatus);
            json.put(StringDecoder.decode("", ""), this.packageName);
            json.put(StringDecoder.decode("", ""), this.isAd);
            json.put(StringDecoder.decode("", ""), this.createTime);
            json.put(StringDecoder.decode("", ""), this.extra);
            json.put(StringDecoder.decode("", ""), this.versionCode);
            json.put(StringDecoder.decode("", ""), this.versionName);
            json.put(StringDecoder.decode("", ""), this.adStatus);
            json.put(StringDecoder.decode("", ""), this.enableV3Event);
            json.put(StringDecoder.decode("", ""), this.progress);
            json.put(StringDecoder.decode("", ""), this.clickButtonTag);
            json.put(StringDecoder.decode("", ""), this.refer);
            json.put(StringDecoder.decode("", ""), this.downloadUrl);
            json.put(StringDecoder.decode("", ""), this.enableBackDialog);
            // Both atomic flags are saved as plain booleans read at this moment. A later change to
            // a flag does not update the JSON.
            json.put(StringDecoder.decode("", ""), this.trackedFlag.get());
            json.put(StringDecoder.decode("", ""), this.finishedFlag.get());
            json.put(StringDecoder.decode("", ""), this.downloadCount);
            json.put(StringDecoder.decode("", ""), this.errorMessage);
            json.put(StringDecoder.decode("", ""), this.openUrl);
            json.put(StringDecoder.decode("", ""), this.linkMode);
            json.put(StringDecoder.decode("", ""), this.downloadMode);
            json.put(StringDecoder.decode("", ""), this.modelType);
            json.put(StringDecoder.decode("", ""), this.appName);
            json.put(StringDecoder.decode("", ""), this.appIcon);
            json.put(StringDecoder.decode("", ""), this.openCount);
            // Saves the effective time, not the raw overrideTime. With overrideTime 0 and
            // createTime 1700 it writes 1700. With overrideTime 1900 it writes 1900.
            json.put(StringDecoder.decode("", ""),
                    this.overrideTime == 0L ? this.createTime : this.overrideTime);
            json.put(StringDecoder.decode("", ""), this.clickCount);
            json.put(StringDecoder.decode("", ""), this.totalBytes);
            json.put(StringDecoder.decode("", ""), this.startTime);
            json.put(StringDecoder.decode("", ""), this.maxRetry);
            json.put(StringDecoder.decode("", ""), this.autoDownloaded);
            json.put(StringDecoder.decode("", ""), this.mimeType);
            json.put(StringDecoder.decode("", ""), this.patchApply);
            json.put(StringDecoder.decode("", ""), this.sourceTag);
            json.put(StringDecoder.decode("", ""), this.lastClickTime);
            json.put(StringDecoder.decode("", ""), this.pausedDuration);
            json.put(StringDecoder.decode("", ""), this.marketOpened);
            json.put(StringDecoder.decode("", ""), this.funnelType);
            json.put(StringDecoder.decode("", ""), this.webUrl);
            json.put(StringDecoder.decode("", ""), this.enableComplianceDialog);
            json.put(StringDecoder.decode("", ""), this.autoDownloadOnCardShow);
            // These four booleans are saved as the ints 1 or 0, not as JSON booleans. fromJson
            // reads them back with optInt, defaulting to 1.
            json.put(StringDecoder.decode("", ""), this.enableNewActivity ? 1 : 0);
            json.put(StringDecoder.decode("", ""), this.showNotification ? 1 : 0);
            json.put(StringDecoder.decode("", ""), this.enableAh ? 1 : 0);
            json.put(StringDecoder.decode("", ""), this.enableAm ? 1 : 0);
            json.putOpt(StringDecoder.decode("", ""), this.retryEnabled);
            json.put(StringDecoder.decode("", ""), this.taskKey);
        } catch (Exception e) {
            // The failure is reported, not thrown, so callers always get a JSONObject back. It
            // holds only the entries put before the exception.
            DownloadConfigHolder.getExceptionListener().reportException(e, StringDecoder.decode("", ""));
        }

        return json;
    }

    /**
     * Only clickButtonTag, refer and enableV3Event go into the event config. A fresh Builder is
     * used on each call, so current field values apply.
     */
    public AdDownloadEventConfig createEventConfig() {
        return (new AdDownloadEventConfig.Builder())
                .setClickButtonTag(this.clickButtonTag)
                .setRefer(this.refer)
                .setIsEnableV3Event(this.enableV3Event)
                .build();
    }

    /**
     * Synchronized like increaseClickCount, so two concurrent calls on a count of 0 leave it at 2.
     */
    public synchronized void increaseOpenCount() {
        ++this.openCount;
    }

    public void setEnableAm(boolean enableAm) {
        this.enableAm = enableAm;
    }

    public void setFunnelType(int funnelType) {
        this.funnelType = funnelType;
    }

    // Falls back to the creation time when no override time was set.
    public long getEffectiveTime() {
        // Example: createTime 1000 with overrideTime 0 returns 1000. overrideTime 1500 returns
        // 1500, whatever createTime is.
        return this.overrideTime == 0L ? this.createTime : this.overrideTime;
    }

    public void setAutoDownloadOnCardShow(boolean autoDownloadOnCardShow) {
        this.autoDownloadOnCardShow = autoDownloadOnCardShow;
    }

    @Override
    public String getClickButtonTag() {
        return this.clickButtonTag;
    }

    /**
     * Non-positive input is ignored and the earlier value stays. That is 0 on an object from the
     * private constructor, or the construction time otherwise. For example, setCreateTime(0) after
     * fromJson leaves createTime at 0.
     */
    public void setCreateTime(long createTime) {
        if (createTime > 0L) {
            this.createTime = createTime;
        }
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setExtraValue2(long extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public JSONObject getExtra() {
        return this.extra;
    }

    @Override
    public long getExtraValue() {
        return this.extraValue;
    }

    @Override
    public int getAdStatus() {
        return this.adStatus;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setTaskKey2(String taskKey) {
        this.taskKey = taskKey;
    }

    public void setMimeType2(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public int getFunnelType() {
        return this.funnelType;
    }

    public void setDownloadMode2(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setAdId2(long adId) {
        this.adId = adId;
    }

    /**
     * Delegates to createEventConfig, so each call returns a config built from the fields as they
     * are now.
     */
    @Override
    public DownloadEventConfig getEventConfig() {
        return this.createEventConfig();
    }

    /**
     * Delegates to createDownloadModel; the model is rebuilt on each call.
     */
    @Override
    public DownloadModel getDownloadModel() {
        return this.createDownloadModel();
    }

    @Override
    public String getRefer() {
        return this.refer;
    }

    @Override
    public boolean isEnableNewActivity() {
        return this.enableNewActivity;
    }

    public void setAppName2(String appName) {
        this.appName = appName;
    }

    public void setVersionCode2(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setAdStatus(int adStatus) {
        this.adStatus = adStatus;
    }

    public void setModelType2(int modelType) {
        this.modelType = modelType;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    /**
     * Passing 0 makes getEffectiveTime and toJson fall back to createTime.
     */
    public void setOverrideTime(long overrideTime) {
        this.overrideTime = overrideTime;
    }

    @Override
    public long getAdId() {
        return this.adId;
    }

    public void setInterceptMobile(boolean interceptMobile) {
        this.interceptMobile = interceptMobile;
    }

    public void setDownloadUrl2(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    @Override
    public String getLogExtra() {
        return this.logExtra;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setLinkMode2(int linkMode) {
        this.linkMode = linkMode;
    }

    public void setClickButtonTag2(String clickButtonTag) {
        this.clickButtonTag = clickButtonTag;
    }

    public void setLogExtra2(String logExtra) {
        this.logExtra = logExtra;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    public void setRefer2(String refer) {
        this.refer = refer;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setPackageName2(String packageName) {
        this.packageName = packageName;
    }

    public void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public void setVersionName2(String versionName) {
        this.versionName = versionName;
    }

    public void setPausedDuration(long pausedDuration) {
        this.pausedDuration = pausedDuration;
    }

    public void setInstallRecorded(boolean installRecorded) {
        this.installRecorded = installRecorded;
    }

    @Override
    public String getOpenUrl() {
        return this.openUrl;
    }

    @Override
    public boolean isAd() {
        return this.isAd;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setDeepLinkOpened(boolean deepLinkOpened) {
        this.deepLinkOpened = deepLinkOpened;
    }

    public void setAd(boolean ad) {
        this.isAd = ad;
    }

    public void setEnableV3Event(boolean enableV3Event) {
        this.enableV3Event = enableV3Event;
    }

    public void setAutoDownloaded(boolean autoDownloaded) {
        this.autoDownloaded = autoDownloaded;
    }

    public void setAppOpened(boolean appOpened) {
        this.appOpened = appOpened;
    }

    public void setPatchApply(boolean patchApply) {
        this.patchApply = patchApply;
    }

    public void setMarketOpened(boolean marketOpened) {
        this.marketOpened = marketOpened;
    }

    public void setEnableBackDialog(boolean enableBackDialog) {
        this.enableBackDialog = enableBackDialog;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setExtra2(JSONObject extra) {
        this.extra = extra;
    }

    /**
     * Returns null for null input. Otherwise it starts from the private constructor's defaults and
     * reads each field with opt methods, so an absent key gives a default instead of an exception.
     * optString returns an empty string for an absent key, so string fields come back non-null. If
     * any read throws, the exception is reported and the object is returned with only the fields
     * set before that point.
     */
    public static AdDownloadInfo fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            AdDownloadInfo adDownloadInfo = new AdDownloadInfo();

            try {
                adDownloadInfo.setAdId2(JsonUtils.optLong(jsonObject, StringDecoder.decode("", "")));
                adDownloadInfo.setExtraValue2(JsonUtils.optLong(jsonObject, StringDecoder.decode("", "")));
                adDownloadInfo.setLogExtra2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setDownloadStatus(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setPackageName2(jsonObject.optString(StringDecoder.decode("", "")));
                // Default true matches the constructor's starting value for isAd.
                adDownloadInfo.setAd(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
                // Goes through setCreateTime, so a non-positive value leaves createTime at 0.
                adDownloadInfo.setCreateTime(JsonUtils.optLong(jsonObject, StringDecoder.decode("", "")));
                adDownloadInfo.setVersionCode2(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setVersionName2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setAdStatus(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setEnableV3Event(jsonObject.optBoolean(StringDecoder.decode("", "")));
                adDownloadInfo.setProgress(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setClickButtonTag2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setRefer2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setDownloadUrl2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setEnableBackDialog(jsonObject.optBoolean(StringDecoder.decode("", "")));
                // The flags are final, so the loaded values go into the existing AtomicBoolean
                // instances with set.
                adDownloadInfo.trackedFlag.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
                adDownloadInfo.finishedFlag.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
                adDownloadInfo.setDownloadCount(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setErrorMessage(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setOpenUrl(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setLinkMode2(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setDownloadMode2(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setModelType2(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setAppName2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setAppIcon2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setOpenCount(jsonObject.optInt(StringDecoder.decode("", ""), 0));
                // Unlike createTime, overrideTime is set without a positive check. A 0 here leaves
                // getEffectiveTime falling back to createTime.
                adDownloadInfo.setOverrideTime(JsonUtils.optLong(jsonObject,
                        StringDecoder.decode("", "")));
                adDownloadInfo.setClickCount(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setTotalBytes(JsonUtils.optLong(jsonObject, StringDecoder.decode("", "")));
                adDownloadInfo.setStartTime(JsonUtils.optLong(jsonObject, StringDecoder.decode("", "")));
                adDownloadInfo.setMaxRetry(jsonObject.optInt(StringDecoder.decode("", "")));
                adDownloadInfo.setSourceTag(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setPausedDuration(jsonObject.optLong(StringDecoder.decode("", "")));
                adDownloadInfo.setLastClickTime(jsonObject.optLong(StringDecoder.decode("", "")));
                adDownloadInfo.setAutoDownloaded(jsonObject.optBoolean(StringDecoder.decode("", "")));
                adDownloadInfo.setMimeType2(jsonObject.optString(StringDecoder.decode("", "")));
                adDownloadInfo.setPatchApply(jsonObject.optBoolean(StringDecoder.decode("", "")));
                adDownloadInfo.setMarketOpened(jsonObject.optBoolean(StringDecoder.decode("", "")));
                // Default 1 matches the field's starting value.
                adDownloadInfo.setFunnelType(jsonObject.optInt(StringDecoder.decode("", ""), 1));
                adDownloadInfo.setWebUrl(jsonObject.optString(StringDecoder.decode("", "")));
                // Default true keeps the compliance dialog enabled when the key is absent, as both
                // constructors do.
                adDownloadInfo.setEnableComplianceDialog(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
                adDownloadInfo.setAutoDownloadOnCardShow(jsonObject.optBoolean(StringDecoder.decode("", "")));
                // Only the stored int 1 turns the flag on. 1 gives true, 0 or 2 give false, and an
                // absent key gives true through the default. The next three lines follow the same
                // rule.
                adDownloadInfo.setEnableNewActivity(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
                adDownloadInfo.setShowNotification(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
                adDownloadInfo.setEnableAh(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
                adDownloadInfo.setEnableAm(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
                // optJSONObject returns null when the key is absent or does not hold an object, so
                // extra may be null after loading.
                adDownloadInfo.setExtra2(jsonObject.optJSONObject(StringDecoder.decode("", "")));
                adDownloadInfo.setRetryEnabled(jsonObject.optBoolean(StringDecoder.decode("", "")));
                // Read last, so any exception in an earlier read leaves taskKey null.
                adDownloadInfo.setTaskKey2(jsonObject.optString(StringDecoder.decode("", "")));
            } catch (Exception e) {
                DownloadConfigHolder.getExceptionListener().reportException(e, StringDecoder.decode("", ""));
            }

            return adDownloadInfo;
        }
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Passes adStatus 0.
     */
    public AdDownloadInfo(DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController downloadController) {
        this(downloadModel, eventConfig, downloadController, 0);
    }

    /**
     * Calls methods on all three arguments without checks, so each must be non-null; only the
     * model's deep link is null-checked. The defaults come first, and several of them are then
     * overwritten from the arguments.
     */
    public AdDownloadInfo(DownloadModel downloadModel, DownloadEventConfig eventConfig, DownloadController downloadController, int adStatus) {
        this.downloadStatus = 1;
        this.isAd = true;
        this.enableBackDialog = false;
        this.openCount = 0;
        this.clickCount = 0;
        this.autoDownloaded = false;
        this.patchApply = false;
        this.enableNewActivity = true;
        this.showNotification = true;
        this.enableAh = true;
        this.enableAm = true;
        this.trackedFlag = new AtomicBoolean(false);
        this.finishedFlag = new AtomicBoolean(false);
        this.funnelType = 1;
        this.enableComplianceDialog = true;
        this.actionTime = -1L;
        this.adId = downloadModel.getId();
        this.extraValue = downloadModel.getExtraValue();
        this.logExtra = downloadModel.getLogExtra();
        this.packageName = downloadModel.getPackageName();
        this.extra = downloadModel.getExtra();
        this.isAd = downloadModel.isAd();
        this.versionCode = downloadModel.getVersionCode();
        this.versionName = downloadModel.getVersionName();
        this.downloadUrl = downloadModel.getDownloadUrl();
        // Without a deep link, openUrl and webUrl stay null, and createDownloadModel then builds
        // its DeepLink from two nulls.
        if (downloadModel.getDeepLink() != null) {
            this.openUrl = downloadModel.getDeepLink().getOpenUrl();
            this.webUrl = downloadModel.getDeepLink().getWebUrl();
        }

        this.modelType = downloadModel.getModelType();
        this.appName = downloadModel.getName();
        this.appIcon = downloadModel.getAppIcon();
        this.mimeType = downloadModel.getMimeType();
        this.clickButtonTag = eventConfig.getClickButtonTag();
        this.refer = eventConfig.getRefer();
        this.enableV3Event = eventConfig.isEnableV3Event();
        this.enableBackDialog = downloadController.isEnableBackDialog();
        this.linkMode = downloadController.getLinkMode();
        this.downloadMode = downloadController.getDownloadMode();
        this.enableComplianceDialog = downloadController.enableShowComplianceDialog();
        this.autoDownloadOnCardShow = downloadController.isAutoDownloadOnCardShow();
        this.enableNewActivity = downloadController.enableNewActivity();
        this.enableAh = downloadController.enableAH();
        this.enableAm = downloadController.enableAM();
        this.adStatus = adStatus;
        this.createTime = System.currentTimeMillis();
        // Both times start equal, so getEffectiveTime returns the construction time until
        // setOverrideTime changes it.
        this.overrideTime = this.createTime;
        // Overwrites the false default with the model's own setting.
        this.patchApply = downloadModel.shouldDownloadWithPatchApply();
        // Only an AdDownloadModel supplies a task key. For any other DownloadModel, taskKey stays
        // null.
        if (downloadModel instanceof AdDownloadModel) {
            this.taskKey = ((AdDownloadModel) downloadModel).getTaskKey();
        }

    }

    public long getPausedDuration() {
        return this.pausedDuration;
    }

    /**
     * Always null, whatever the fields hold. The JSON extra data is returned by getExtra.
     */
    @Override
    public JSONObject getJsonExtra() {
        return null;
    }

    public void setEnableComplianceDialog(boolean enableComplianceDialog) {
        this.enableComplianceDialog = enableComplianceDialog;
    }

    /**
     * Always null.
     */
    @Override
    public List<String> getExtraList() {
        return null;
    }

    /**
     * Not saved by toJson, so it is false after fromJson.
     */
    public boolean isHidden() {
        return this.hidden;
    }

    /**
     * Not saved by toJson; false after fromJson.
     */
    public boolean hasShown() {
        return this.hasShown;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    /**
     * Always null.
     */
    @Override
    public JSONObject getEventJson() {
        return null;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public boolean isPatchApply() {
        return this.patchApply;
    }

    public int getOpenCount() {
        return this.openCount;
    }

    /**
     * Not saved by toJson; false after fromJson.
     */
    public boolean isLinkOpened() {
        return this.linkOpened;
    }

    /**
     * Set only through setInterceptMobile and never saved, so a loaded object reports false.
     */
    public boolean isInterceptMobile() {
        return this.interceptMobile;
    }

    public String getTaskKey() {
        return this.taskKey;
    }

    /**
     * Always -1, because this object stores no download id.
     */
    @Override
    public int getDownloadId() {
        return -1;
    }

    public void setEnableAh(boolean enableAh) {
        this.enableAh = enableAh;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    /**
     * Never saved and never set by fromJson, so a loaded object reports false.
     */
    public boolean isInstallRecorded() {
        return this.installRecorded;
    }

    public int getClickCount() {
        return this.clickCount;
    }

    public boolean isAutoDownloaded() {
        return this.autoDownloaded;
    }

    /**
     * Not saved by toJson; false after fromJson.
     */
    public boolean isCanceled() {
        return this.canceled;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * Not saved by toJson; false after fromJson.
     */
    public boolean isPaused() {
        return this.paused;
    }

    public boolean isEnableBackDialog() {
        return this.enableBackDialog;
    }

    /**
     * Always null.
     */
    @Override
    public JSONObject getParamsJson() {
        return null;
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        this.enableNewActivity = enableNewActivity;
    }

    /**
     * Delegates to createDownloadController, so each call returns a controller built from the
     * current fields.
     */
    @Override
    public DownloadController getDownloadController() {
        return this.createDownloadController();
    }

    /**
     * Not saved by toJson; false after fromJson.
     */
    public boolean isDeepLinkOpened() {
        return this.deepLinkOpened;
    }

    public int getLinkMode() {
        return this.linkMode;
    }

    /**
     * Both constructors start this at 1. fromJson uses optInt with no explicit default, so a
     * missing key sets it to 0, not 1.
     */
    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public int getDownloadCount() {
        return this.downloadCount;
    }

    /**
     * -1 means setActionTime has not been called since construction or loading.
     */
    public long getActionTime() {
        return this.actionTime;
    }

    public String getAppName() {
        return this.appName;
    }

    /**
     * Saved by toJson with putOpt and read back with optBoolean, which gives false when the key is
     * absent.
     */
    public boolean isRetryEnabled() {
        return this.retryEnabled;
    }

    /**
     * setProgress stores any int with no range check.
     */
    public int getProgress() {
        return this.progress;
    }

    public boolean isMarketOpened() {
        return this.marketOpened;
    }

    /**
     * Always null.
     */
    @Override
    public Object getExtraObject() {
        return null;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    /**
     * Set only through setLastClickTime or fromJson. increaseClickCount does not touch it.
     */
    public long getLastClickTime() {
        return this.lastClickTime;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * The public constructor leaves this null. It is set only by setSourceTag or by fromJson,
     * where an absent key gives an empty string.
     */
    public String getSourceTag() {
        return this.sourceTag;
    }

    /**
     * Stored and saved here, but no method in this class reads it to limit anything.
     */
    public int getMaxRetry() {
        return this.maxRetry;
    }

}
