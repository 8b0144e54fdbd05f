/*
 * Serves as the ad-download entry point behind AdApi. It turns button clicks and deep-link URIs
 * into downloads by looking up models, event configs and controllers in the DownloadModelCache
 * singleton, filling gaps with defaults, and passing the work to the shared DownloadCore. The
 * public dialog and URI entry points run their work through ThreadUtils.runOnMainThread, which
 * then calls handleDownloadClick or handleUriDownloadInternal. An id already in the cache is
 * restarted from cached state. A new model is started and then either enqueued at once or held
 * behind a confirmation dialog whose buttons enqueue and log events, with settings from
 * DownloadConfigHolder choosing the path.
 */
package com.ss.android.downloadlib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.DownloadEventConfigImpl;
import com.ss.android.download.api.download.SimpleDownloadController;
import com.ss.android.download.api.model.DownloadDialogModel;
import com.ss.android.download.api.util.UriUtils;
import com.ss.android.downloadad.api.AdApi;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.DownloadStarter;
import com.ss.android.downloadlib.addownload.cache.DownloadModelBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.addownload.compliance.ComplianceManager;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install.DownloadRouter;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.downloadlib.utils.InstallHelper;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.ThreadUtils;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import org.json.JSONObject;

public class AdDownloadManager implements AdApi {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile AdDownloadManager instance;
    /**
     * Tag handed to EventLogger.log on the confirmation-dialog path; nothing in this class
     * reassigns it.
     */
    private static String logTag = "";

    /**
     * One DownloadCore per manager, obtained with the context held by DownloadConfigHolder; every
     * start, enqueue and cancel below goes through it.
     */
    private DownloadCore downloader = DownloadCore.getInstance(DownloadConfigHolder.getContext());

    /**
     * Builds a new config on every call, so callers can mutate the result (for example
     * setDownloadScene) without affecting other callers. Click events and v3 events are off,
     * no-charge click events are on, and the scene is 1.
     */
    public static DownloadEventConfig getDefaultEventConfig() {
        return new AdDownloadEventConfig.Builder().
                setClickButtonTag(StringDecoder.decode("", ""))
                .setClickItemTag(StringDecoder.decode("", ""))
                .setClickStartLabel(StringDecoder.decode("", ""))
                .setClickPauseLabel(StringDecoder.decode("", ""))
                .setClickContinueLabel(StringDecoder.decode("", ""))
                .setClickInstallLabel(StringDecoder.decode("", ""))
                .setClickOpenLabel(StringDecoder.decode("", ""))
                .setStorageDenyLabel(StringDecoder.decode("", ""))
                .setDownloadScene(1)
                .setIsEnableClickEvent(false)
                .setIsEnableNoChargeClickEvent(true)
                .setIsEnableV3Event(false)
                .build();
    }

    /**
     * Private so that getInstance is the only way to obtain a manager.
     */
    private AdDownloadManager() {
    }

    /**
     * Forwards with imediate set to false and no button click listener.
     */
    @Override
    public Dialog showDownloadDialog(Context context, String eventTag, boolean showNotification,
            @NonNull DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig, DownloadController downloadController,
            DownloadStatusChangeListener downloadStatusChangeListener, int scene) {
        return showDownloadDialog(context, eventTag, showNotification, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, scene, false);
    }

    /**
     * Forwards with imediate set to false, keeping the caller's button click listener.
     */
    @Override
    public Dialog showDownloadDialog(Context context, String eventTag, boolean showNotification,
            @NonNull DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig, DownloadController downloadController,
            DownloadStatusChangeListener downloadStatusChangeListener,
            int scene,
            IDownloadButtonClickListener listener) {
        return showDownloadDialog(context, eventTag, showNotification, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, scene, false, listener);
    }

    /**
     * Forwards with no button click listener.
     */
    public Dialog showDownloadDialog(Context context, String eventTag, boolean showNotification,
            @NonNull DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig, DownloadController downloadController,
            DownloadStatusChangeListener downloadStatusChangeListener, int scene,
            boolean imediate) {
        return showDownloadDialog(context, eventTag, showNotification, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, scene, imediate, null);
    }

    /**
     * Runs handleDownloadClick through ThreadUtils.runOnMainThread and returns its Dialog, which
     * is null whenever no confirmation dialog was built.
     */
    public Dialog showDownloadDialog(final Context context, final String eventTag, final boolean showNotification,
            @NonNull final DownloadModel downloadModel,
            final DownloadEventConfig downloadEventConfig, final DownloadController downloadController,
            final DownloadStatusChangeListener downloadStatusChangeListener,
            final int scene, final boolean imediate,
            final IDownloadButtonClickListener listener) {
        return ThreadUtils.runOnMainThread(new ThreadUtils.Task<Dialog>() {
            @Override
            public Dialog call() {
                return handleDownloadClick(context, eventTag, showNotification, downloadModel, downloadEventConfig, downloadController, downloadStatusChangeListener, scene, imediate, listener);
            }
        });
    }

    /**
     * Returns the confirmation dialog if one is shown, otherwise null. An id already known to the
     * cache is restarted: with imediate the caller's config and controller go to
     * startDownloadWithConfig, otherwise the cached ones are used through startDownloadById. A new
     * model needs a context and a non-empty URL; it is started and then enqueued directly or
     * behind a dialog.
     */
    public Dialog handleDownloadClick(Context context, String eventTag, boolean showNotification,
            @NonNull DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig, DownloadController downloadController,
            DownloadStatusChangeListener downloadStatusChangeListener, int scene,
            boolean imediate, IDownloadButtonClickListener listener) {
        // Checked before the context and URL test, so a cached download can be restarted even when
        // context is null or the model has no URL.
        if (isDownloadExist(downloadModel.getId())) {
            if (imediate) {
                startDownloadWithConfig(downloadModel.getId(), downloadEventConfig, downloadController);
            } else {
                startDownloadById(downloadModel.getId());
            }
            return null;
        }

        // Returns null without starting or logging anything.
        if (context == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return null;
        }
        // Binds the model and status listener in DownloadCore first; the later enqueue calls refer
        // to the download only by URL and id.
        downloader.startDownload(context, scene, downloadStatusChangeListener, downloadModel);
        // Null arguments are replaced by fresh defaults. A caller-supplied config is mutated in
        // place by the setDownloadScene call below.
        downloadEventConfig = PackageUtils.firstNonNull(downloadEventConfig, AdDownloadManager.getDefaultEventConfig());
        downloadController = PackageUtils.firstNonNull(downloadController, AdDownloadManager.getDefaultController());
        downloadEventConfig.setDownloadScene(1);
        // A settings value of 1 skips the confirmation dialog for every click. optInt returns the
        // default 0 when the key is missing.
        int scheme = DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0);

        // Example: with the setting at 0 and showNotification false, this is false, so the dialog
        // is shown unless the compliance check below sets it.
        boolean enablePopgudep = scheme == 1 || showNotification;
        // Both conditions are needed: the controller must allow the compliance dialog and
        // ComplianceManager must intercept this model; only then is the direct enqueue forced.
        if (downloadController.enableShowComplianceDialog() && ComplianceManager.getInstance().shouldInterceptDeepLink(downloadModel)) {
            enablePopgudep = true;
        }
        if (enablePopgudep) {
            // Only this path forwards the IDownloadButtonClickListener. Visibility 2 is the value
            // used by every enqueue in this class.
            downloader.enqueueDownloadWithListener(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, downloadEventConfig, downloadController, listener);
            return null;
        } else {
            EventLogger.log(logTag, StringDecoder.decode("", "") + downloadModel.getDownloadUrl(), null);
            // The parameters were reassigned above, so they are not effectively final; the
            // anonymous listener captures these copies instead.
            final DownloadEventConfig finalDownloadEventConfig = downloadEventConfig;
            final DownloadController finalDownloadController = downloadController;
            // The dialog itself comes from the adapter held by DownloadConfigHolder; each button
            // sends its own event through DownloadEventLogger.
            Dialog dialog = DownloadConfigHolder.getDownloadAdapter().createDialog(new DownloadDialogModel.Builder(context)
                    .setTitle(downloadModel.getName())
                    .setMessage(StringDecoder.decode("", ""))
                    .setPositiveButton(StringDecoder.decode("", ""))
                    .setNegativeButton(StringDecoder.decode("", ""))
                    .setActionListener(new DownloadDialogModel.DialogActionListener() {
                        @Override
                        public void onNegativeClick(DialogInterface dialogInterface) {
                            // Declining only logs and dismisses; nothing is enqueued.
                            DownloadEventLogger.getInstance().sendDownloadModelEvent(StringDecoder.decode("", ""), downloadModel, finalDownloadEventConfig, finalDownloadController);
                            dialogInterface.dismiss();
                        }

                        @Override
                        public void onPositiveClick(DialogInterface dialogInterface) {
                            // The only place on the dialog path that enqueues. It uses plain
                            // enqueueDownload, so the button click listener is not passed along
                            // here.
                            downloader.enqueueDownload(downloadModel.getDownloadUrl(), downloadModel.getId(), 2, finalDownloadEventConfig, finalDownloadController);
                            DownloadEventLogger.getInstance().sendDownloadModelEvent(StringDecoder.decode("", ""), downloadModel, finalDownloadEventConfig, finalDownloadController);
                            dialogInterface.dismiss();
                        }

                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Cancelling only logs an event; no download is queued.
                            DownloadEventLogger.getInstance().sendDownloadModelEvent(StringDecoder.decode("", ""), downloadModel, finalDownloadEventConfig, finalDownloadController);
                        }
                    }).setTheme(0).build());
            // Logged once when the dialog is created, separately from the events sent by the
            // buttons.
            DownloadEventLogger.getInstance().sendDownloadModelEvent(StringDecoder.decode("", ""), downloadModel, finalDownloadEventConfig, finalDownloadController);
            return dialog;
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static AdDownloadManager getInstance() {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same as createDownloadController(false), that is, download mode 0.
     */
    public static DownloadController getDefaultController() {
        return createDownloadController(false);
    }

    /**
     * Every controller gets link mode 0, back dialog on, multiple download off and the old web
     * view. directDownload selects download mode 2 instead of 0; handleUriDownloadInternal passes
     * true when the URI supplies or matches the download URL.
     */
    public static DownloadController createDownloadController(boolean directDownload) {
        AdDownloadController.Builder builder = new AdDownloadController.Builder()
                .setLinkMode(0)
                .setIsEnableBackDialog(true)
                .setIsEnableMultipleDownload(false)
                .setShouldUseNewWebView(false);
        if (directDownload) {
            builder.setDownloadMode(2);
        } else {
            builder.setDownloadMode(0);
        }
        return builder.build();
    }

    @Override
    public boolean startDownloadWithContext(Context context, long downloadId, String extra,
            DownloadStatusChangeListener listener, int scene) {
        // Ad info takes precedence over a plain cached model for the same id, and a new model is
        // built from it on each call.
        AdDownloadInfo adDownloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadId);
        if (adDownloadInfo != null) {
            downloader.startDownload(context, scene, listener, adDownloadInfo.createDownloadModel());
            return true;
        }
        DownloadModel downloadModel = DownloadModelCache.getInstance().getModel(downloadId);
        if (downloadModel != null) {
            downloader.startDownload(context, scene, listener, downloadModel);
            return true;
        }
        // Neither store knows the id, so nothing was started.
        return false;
    }

    @Override
    public boolean cancelDownloadById(long downloadId, int cancelCode) {
        DownloadModel downloadModel = DownloadModelCache.getInstance().getModel(downloadId);
        if (downloadModel != null) {
            downloader.cancelDownload(downloadModel.getDownloadUrl(), cancelCode);
            return true;
        }
        return false;
    }

    /**
     * Enqueues a known id with the caller's settings. If either argument is null, or is a
     * DownloadEventConfigImpl or SimpleDownloadController, it falls back to startDownloadById,
     * which also discards those two types, so both paths treat them like null.
     */
    public void startDownloadWithConfig(long downloadId, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        DownloadModel downloadModel = DownloadModelCache.getInstance().getModel(downloadId);
        AdDownloadInfo downloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadId);
        // A plain cached model wins; ad info only supplies one when no model is cached.
        if (downloadModel == null && downloadInfo != null) {
            downloadModel = downloadInfo.createDownloadModel();
        }
        if (downloadModel == null) return;
        if (downloadEventConfig == null || downloadController == null ||
                (downloadEventConfig instanceof DownloadEventConfigImpl)
                || (downloadController instanceof SimpleDownloadController)) {
            startDownloadById(downloadId);
            return;
        }
        // Mutates the caller's config so the enqueued download carries scene 1, as on every other
        // enqueue path here.
        downloadEventConfig.setDownloadScene(1);
        downloader.enqueueDownload(downloadModel.getDownloadUrl(), downloadId, 2, downloadEventConfig, downloadController);
    }

    /**
     * Rebuilds everything for a cached id and enqueues it with visibility 2; returns silently when
     * the id is unknown to both stores.
     */
    public void startDownloadById(long downloadId) {
        DownloadModel downloadModel = DownloadModelCache.getInstance().getModel(downloadId);
        AdDownloadInfo downloadInfo = DownloadModelCache.getInstance().getAdInfo(downloadId);
        if (downloadModel == null && downloadInfo != null) {
            downloadModel = downloadInfo.createDownloadModel();
        }
        if (downloadModel == null) {
            return;
        }
        DownloadEventConfig downloadEventConfig = DownloadModelCache.getInstance().getEventConfig(downloadId);
        DownloadController downloadController = DownloadModelCache.getInstance().getController(downloadId);
        // Cached instances of these two types are dropped so the branches below replace them with
        // richer ones.
        if (downloadEventConfig instanceof DownloadEventConfigImpl) {
            downloadEventConfig = null;
        }
        if (downloadController instanceof SimpleDownloadController) {
            downloadController = null;
        }
        // Without ad info, the library defaults fill the gaps. With ad info, the config is built
        // from its click tag, refer and v3 flag with click events off, and the controller comes
        // from the ad info itself.
        if (downloadInfo == null) {
            if (downloadEventConfig == null) {
                downloadEventConfig = AdDownloadManager.getDefaultEventConfig();
            }
            if (downloadController == null) {
                downloadController = AdDownloadManager.getDefaultController();
            }
        } else {
            if (downloadEventConfig == null) {
                downloadEventConfig = new com.ss.android.downloadad.api.download.AdDownloadEventConfig.Builder()
                        .setClickButtonTag(downloadInfo.getClickButtonTag())
                        .setRefer(downloadInfo.getRefer())
                        .setIsEnableV3Event(downloadInfo.isEnableV3Event())
                        .setIsEnableClickEvent(false)
                        .setClickStartLabel(StringDecoder.decode("", ""))
                        .setClickPauseLabel(StringDecoder.decode("", ""))
                        .setClickContinueLabel(StringDecoder.decode("", ""))
                        .setClickInstallLabel(StringDecoder.decode("", ""))
                        .setStorageDenyLabel(StringDecoder.decode("", ""))
                        .build();
            }
            if (downloadController == null) {
                downloadController = downloadInfo.createDownloadController();
            }
        }
        // Both values are non-null by this point, so setting the scene cannot fail on null.
        downloadEventConfig.setDownloadScene(1);
        downloader.enqueueDownload(downloadModel.getDownloadUrl(), downloadId, 2, downloadEventConfig, downloadController);
    }

    @Override
    public boolean isDownloadExist(long downloadId) {
        // True if either store knows the id; handleDownloadClick uses this to choose the restart
        // path.
        return DownloadModelCache.getInstance().getModel(downloadId) != null ||
                DownloadModelCache.getInstance().getAdInfo(downloadId) != null;
    }

    /**
     * Forwards with no button click listener.
     */
    @Override
    public boolean handleUriDownload(Context context, Uri uri, DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig,
            DownloadController downloadController) {
        return handleUriDownload(context, uri, downloadModel, downloadEventConfig, downloadController, null);
    }

    /**
     * Runs handleUriDownloadInternal through ThreadUtils.runOnMainThread and returns its result.
     */
    @Override
    public boolean handleUriDownload(final Context context, final Uri uri, final DownloadModel downloadModel,
            final DownloadEventConfig downloadEventConfig,
            final DownloadController downloadController
            , final IDownloadButtonClickListener listener) {
        return ThreadUtils.runOnMainThread(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean call() {
                return handleUriDownloadInternal(context, uri, downloadModel, downloadEventConfig, downloadController, listener);
            }
        });
    }

    /**
     * Returns false for an invalid URI, when the settings switch equals 1, or when opening fails
     * with type 6; other outcomes return true. With no model, it only reports whether the URI's
     * package resolves to type 5.
     */
    private boolean handleUriDownloadInternal(Context context, Uri uri, DownloadModel downloadModel,
            DownloadEventConfig downloadEventConfig,
            DownloadController downloadController,
            IDownloadButtonClickListener listener) {
        if (!UriUtils.isValidUri(uri)) {
            return false;
        }
        JSONObject scheme = DownloadConfigHolder.getSettings();

        // optInt without a default returns 0 for a missing key, so only an explicit 1 turns this
        // path off.
        if (scheme.optInt(StringDecoder.decode("", "")) == 1) {
            return false;
        }
        // Falls back to the context held by DownloadConfigHolder.
        context = context == null ? DownloadConfigHolder.getContext() : context;

        String packageName = UriUtils.getPackageName(uri);
        if (downloadModel == null) {
            return InstallHelper.resolveInstall(context, packageName).getType() == 5;
        }
        // Ad models take the package name parsed from the URI, so later installed checks and
        // opening use it.
        if (!TextUtils.isEmpty(packageName) && downloadModel instanceof AdDownloadModel) {
            ((AdDownloadModel) downloadModel).setPackageName(packageName);
        }
        DownloadModelBundle modelBundle;
        // A caller's controller is forced to mode 2. Otherwise an ad model with an empty URL
        // adopts the URI as its URL and gets a mode-2 controller; a URL starting with the
        // configured prefix also gets mode 2; anything else gets the default mode 0.
        if (downloadController != null) {
            downloadController.setDownloadMode(2);
        } else {
            if (downloadModel instanceof AdDownloadModel && TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
                ((AdDownloadModel) downloadModel).setDownloadUrl(uri.toString());
                downloadController = createDownloadController(true);
            } else if (downloadModel.getDownloadUrl().startsWith(StringDecoder.decode("", ""))) {
                downloadController = createDownloadController(true);
            } else {
                downloadController = AdDownloadManager.getDefaultController();
            }
        }
        downloadEventConfig = PackageUtils.firstNonNull(downloadEventConfig, AdDownloadManager.getDefaultEventConfig());
        // Cached under the model's id, so later lookups by id, such as in startDownloadById, see
        // this config and controller.
        modelBundle = new DownloadModelBundle(downloadModel.getId(), downloadModel, downloadEventConfig, downloadController);

        DownloadModelCache.getInstance().putModel(modelBundle.model);
        DownloadModelCache.getInstance().putEventConfig(modelBundle.id, modelBundle.config);
        DownloadModelCache.getInstance().putController(modelBundle.id, modelBundle.controller);
        // For an installed app, when the setting equals 1, DownloadRouter may handle the click
        // itself; if it does, the open attempt and events below are skipped.
        if (PackageUtils.isModelInstalled(downloadModel) && DownloadSettings.getDefault().getInt(StringDecoder.decode("", "")) == 1) {
            if (DownloadRouter.handleDeepLinkClick(modelBundle)) {
                return true;
            }
        }
        // Holds the URI and a flag; it is sent before the open attempt and reused, with the error
        // code added, for the failure event.
        JSONObject extra = new JSONObject();
        PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), uri.toString());
        PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), 1);
        DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, modelBundle);
        OpenResult result = InstallHelper.openTarget(context, modelBundle, packageName);
        // Joins the result path with a fixed suffix; only the type-5 branch uses it.
        String failedReason = PackageUtils.concatStrings(result.getPath(), StringDecoder.decode("", ""));
        // Type 5 is reported through openAndReport and returns true. Type 6 logs the error code
        // and returns false. Any other type returns true without further reporting.
        if (result.getType() == 5) {
            DownloadRouter.openAndReport(failedReason, extra, modelBundle, true);
            return true;
        } else if (result.getType() == 6) {
            PackageUtils.putJsonSafe(extra, StringDecoder.decode("", ""), result.getErrorCode());
            DownloadEventLogger.getInstance().sendAdEventWithExtra(StringDecoder.decode("", ""), extra, modelBundle);
            // The compliance dialog is shown only when DownloadStarter judges the ad clickable
            // with this listener.
            if (DownloadStarter.isAdClickable(downloadModel, listener)) {
                listener.handleMarketFailedComplianceDialog();
            }
            return false;
        } else {
            return true;
        }
    }
}
