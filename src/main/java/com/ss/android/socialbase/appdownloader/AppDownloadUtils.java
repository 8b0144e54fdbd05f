package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.depend.DownloadPermissionChecker;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.depend.FileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.InstallContinuation;
import com.ss.android.socialbase.appdownloader.depend.InstallFileCallback;
import com.ss.android.socialbase.appdownloader.depend.InterceptingPermissionChecker;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.appdownloader.rom.parser.ApkParser;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadCallback;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.utils.PackageUtils;

import text.StringDecoder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppDownloadUtils {

	private static NotificationChannel notificationChannel;

	private static int pendingResult = 0;

	public static int setPendingResult(int result) {
		return AppDownloadUtils.pendingResult = result;
	}

	public static boolean isApkMimeType(String mimeType) {
		//android包类型
		return !TextUtils.isEmpty(mimeType)
				&& StringDecoder.decode("", "").equals(mimeType);
	}

	private static int installDownloadedApp(Context context, int downLoadId, boolean show) {
		//dismissNoticeNotification
		int dismissNoticeNotification = DownloadSettings.getById(
				downLoadId).getInt(StringDecoder.decode("", ""));
		if (dismissNoticeNotification == 1) {
			NotificationCache.getInstance().dismissNotification(downLoadId);
		}
		Activity activity = UnknownSourceDispatcher.getInstance().takeActivity();
		finishActivitySafely(activity);

		final boolean dispatchInstall = DownloadSettings.getById(downLoadId).getIntOrDefault(
				StringDecoder.decode("", ""), 0) == 1;
		if (dispatchInstall) {
			return UnknownSourceDispatcher.getInstance().enqueue(context, downLoadId, show);
		}

		//安装apk
		return installAsync(context, downLoadId, show);
	}

	public static int installApp(Context context, int downLoadId, boolean show) {
		return installDownloadedApp(context, downLoadId, show);
	}

	private static JSONObject parseJsonObject(String jsonObjectString) {
		if (!TextUtils.isEmpty(jsonObjectString)) {
			try {
				return new JSONObject(jsonObjectString);
			} catch (Throwable ignore) {
			}
		}
		return null;
	}

	private static void sendInstallLog(DownloadInfo downloadInfo, boolean autoInstall, int installResult) {
		if (downloadInfo == null) {
			return;
		}
		JSONObject logExtra = new JSONObject();
		try {
			logExtra.put(StringDecoder.decode("", ""), (autoInstall ? 1 : 2));
			logExtra.put(StringDecoder.decode("", ""), installResult);
			logExtra.put(StringDecoder.decode("", ""), downloadInfo.getFilePackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DownloadRuntime.getEventReporter().report(
				downloadInfo.getId(),
				StringDecoder.decode("", ""),
				logExtra);
	}

	public static void reportInstallEvent(final DownloadInfo downloadInfo, final boolean isBackgroundInstall, final int installResult) {
		sendInstallLog(downloadInfo, isBackgroundInstall, installResult);
	}

	public static int installAsync(final Context context, final int downloadId, final boolean isBackgroundInstall) {
		DownloadInfo downloadInfo = Downloader.getInstance(
				context).getDownloadInfo(downloadId);
		int installResult;

		if (downloadInfo != null && StringDecoder.decode("", "").equals(
				downloadInfo.getMimeType())
				&& !TextUtils.isEmpty(downloadInfo.getSavePath())
				&& !TextUtils.isEmpty(downloadInfo.getName())) {
			final File targetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
			if (targetFile.exists()) {
				// the installation itself runs on a background task
				final DownloadInfo finalDownloadInfo = downloadInfo;
				DownloadRuntime.execute(new Runnable() {
					@Override
					public void run() {
						AppDownloadManager.getInstance().startReceiver();
						int installResult = installApkFile(context, downloadId, isBackgroundInstall, finalDownloadInfo, targetFile);
						if (installResult == 1 && AppDownloadManager.getInstance().getListenerDepend() != null) {
							AppDownloadManager.getInstance().getListenerDepend().onInstallLaunched(finalDownloadInfo, null);
						}
						reportInstallEvent(finalDownloadInfo, isBackgroundInstall, installResult);
					}
				});
				return 1;
			} else {
				installResult = 2;
			}
		} else {
			installResult = 2;
		}

		sendInstallLog(downloadInfo, isBackgroundInstall, installResult);
		return installResult;
	}

	public static int installWithListener(final Context context, final int downloadId, final boolean isSwitchProcess) {
		InstallFileCallback fileCallback = AppDownloadManager.getInstance().getFileCallback();
		if (fileCallback == null) {
			return installDownloadedApp(context, downloadId, isSwitchProcess);
		} else {
			DownloadInfo downloadInfo = Downloader.getInstance(
					context).getDownloadInfo(downloadId);
			pendingResult = 1;

			fileCallback.onBeforeInstall(downloadInfo, new InstallContinuation() {
				@Override
				public void proceed() {
					setPendingResult(installApp(context, downloadId, isSwitchProcess));
				}
			});

			return pendingResult;
		}
	}

	public static void startDownloadTask(DownloadInfo downloadInfo, boolean fetch, boolean justWifi) {
		DownloadRequestBuilder builder = new DownloadRequestBuilder(DownloadRuntime.getAppContext(), downloadInfo.getUrl())
				.setTitle(downloadInfo.getTitle()).setSavePath(downloadInfo.getName())
				.setDownloadDir(downloadInfo.getSavePath()).setAutoStart(downloadInfo.isShowNotification())
				.setSkipCheck(downloadInfo.isAutoInstallWithoutNotification())
				.setSilentDownload(downloadInfo.isOnlyWifi() || justWifi)
				.setMimeType(downloadInfo.getExtra()).setUserAgent(downloadInfo.getMimeType())
				.setDownloadInfoList(downloadInfo.getExtraHeaders()).setSingleThread(true)
				.setThreadCount(downloadInfo.getRetryCount()).setChunkCount(downloadInfo.getBackUpUrlRetryCount())
				.setUrlList(downloadInfo.getBackUpUrls()).setBufferSize(downloadInfo.getMinProgressTimeMsInterval())
				.setPriority(downloadInfo.getMaxProgressCount()).setPersistent(fetch)
				.setShowDialog(downloadInfo.isNeedHttpsToHttpRetry()).setCookie(downloadInfo.getPackageName())
				.setAuthToken(downloadInfo.getMd5()).setContentLength(downloadInfo.getExpectFileLength())
				.setAllowResume(downloadInfo.isNeedDefaultHttpServiceBackUp()).setForegroundOnly(downloadInfo.isNeedReuseFirstConnection())
				.setVerifyMd5(downloadInfo.isNeedIndependentProcess())
				.setEnqueueType(downloadInfo.getEnqueueType())
				.setDeleteOnFailure(downloadInfo.isForce())
				.setMultiThread(downloadInfo.isHeadConnectionAvailable())
				.setIgnoreCache(downloadInfo.isNeedRetryDelay())
				.setReferer(downloadInfo.getRetryDelayTimeArray())
				.setExtras(parseJsonObject(downloadInfo.getDownloadSettingString()))
				.setMd5(downloadInfo.getIconUrl())
				.setMaxRetryCount(downloadInfo.getExecutorGroup())
				.setOverwrite(downloadInfo.isAutoInstall());
		AppDownloadManager.getInstance().startDownload(builder);
	}

	public static void finishActivitySafely(Activity activity) {
		try {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isVersionAcceptable(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo, boolean background) {
		if (packageInfo == null) {
			return false;
		} else {
			String packageName = packageInfo.packageName;
			int versionCode = packageInfo.versionCode;
			if (downloadInfo != null) {
				downloadInfo.setAppVersionCode(versionCode);
			}

			PackageInfo localPackageInfo = null;

			try {
				localPackageInfo = context.getPackageManager().getPackageInfo(packageName, getInstallFlags());
			} catch (PackageManager.NameNotFoundException ignore) {
			}

			if (localPackageInfo == null) {
				return false;
			} else {
				int installedVersionCode = localPackageInfo.versionCode;
				if (background) {
					return versionCode < installedVersionCode;
				} else {
					if (downloadInfo != null && DownloadSettings.getById(downloadInfo.getId()).getIntOrDefault(
							StringDecoder.decode("", ""), 0) == 1) {
						return versionCode < installedVersionCode;
					} else {
						return versionCode <= installedVersionCode;
					}
				}
			}
		}
	}

	public static boolean tryInstallFile(Context context, DownloadInfo info) {
		boolean tryInstall;
		if (context != null && info != null && !TextUtils.isEmpty(info.getSavePath()) && !TextUtils.isEmpty(info.getName())) {
			PackageInfo packageInfo = getPackageInfoFromFile(context, info, info.getSavePath(), info.getName());
			tryInstall = shouldSkipInstall(context, info, packageInfo);
		} else {
			tryInstall = false;
		}

		return tryInstall;
	}

	public static boolean shouldSkipInstall(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
		return isVersionAcceptable(context, downloadInfo, packageInfo, false);
	}

	public static int getAppVersionCode(Context context, DownloadInfo downloadInfo) {
		if (context != null && downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getSavePath()) && !TextUtils.isEmpty(downloadInfo.getName())) {
			int versionCode = downloadInfo.getAppVersionCode();
			if (versionCode > 0) {
				return versionCode;
			}
			try {
				PackageInfo packageInfo = getPackageInfoFromFile(context, downloadInfo, downloadInfo.getSavePath(), downloadInfo.getName());
				if (packageInfo != null) {
					versionCode = packageInfo.versionCode;
					downloadInfo.setAppVersionCode(versionCode);
					return versionCode;
				}
			} catch (Throwable ignore) {
			}
		}

		return 0;
	}

	public static PackageInfo getPackageInfoFromFile(Context context, DownloadInfo downloadInfo, String path, String name) {
		PackageInfo packageInfo;
		if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
			File targetApkFile = new File(path, name);
			if (!targetApkFile.exists()) {
				packageInfo = null;
			} else {
				Log.e(StringDecoder.decode("", ""),
						StringDecoder.decode("", "") + targetApkFile.getPath() + StringDecoder.decode(
								"", "") + targetApkFile.length());
				packageInfo = getPackageArchiveInfo(downloadInfo, targetApkFile);
			}
		} else {
			packageInfo = null;
		}

		return packageInfo;
	}

	public static boolean startInstallService(Context context, int id, File file) {
		if (DownloadSettings.getById(
				id).getIntOrDefault(StringDecoder.decode("", ""), 1) == 1) {
			return false;
		}
		if (!RomInfo.isFlymeRom() && !RomInfo.isFlymeSystem()) {
			return false;
		}
		if (PackageUtils.isServiceAvailable(context, StringDecoder.decode(
				"", ""), StringDecoder.decode(
				"", ""))) {

			Intent sileceInstallIntent = new Intent();
			ComponentName componentName = new ComponentName(
					StringDecoder.decode("", ""),
					StringDecoder.decode("", ""));
			sileceInstallIntent.setComponent(componentName);
			Bundle bundle = new Bundle();
			bundle.putInt(StringDecoder.decode("", ""), 0);
			bundle.putInt(StringDecoder.decode("", ""), 256);
			bundle.putString(StringDecoder.decode("", ""), file.getPath());
			bundle.putString(StringDecoder.decode(
							"", ""), StringDecoder.decode
							("", ""));
			sileceInstallIntent.putExtras(bundle);
			try {
				context.startService(sileceInstallIntent);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	public static boolean notifyPackageMismatch(Context context, DownloadInfo downloadInfo, PackageInfo packageInfo) {
		if (packageInfo != null && !packageInfo.packageName.equals(
				downloadInfo.getPackageName())) {
			String testPackage = packageInfo.packageName;
			DownloadStatusListener listener = AppDownloadManager.getInstance().getAppDownloadCallback();
			if (listener != null) {
				listener.onStatusEvent(downloadInfo.getId(),
						8, downloadInfo.getPackageName(), testPackage, "");
				if (listener.isIntercepted()) {
					return true;
				}
			}
			IDownloadCallback notificationEventListener = Downloader.getInstance(
					context).getDownloadNotificationEventListener(
					downloadInfo.getId());
			if (notificationEventListener != null) {
				notificationEventListener.onNotificationEvent(8,
						downloadInfo, testPackage, "");
				DownloadPermissionChecker permissionChecker = AppDownloadManager.getInstance().getAppDownloadConfig();
				if (permissionChecker instanceof InterceptingPermissionChecker && ((InterceptingPermissionChecker)
						permissionChecker).shouldIntercept()) {
					return true;
				}
			}
		}
		return false;
	}

	public static int installApkFile(Context context, int downloadId, boolean isIgnoreVersion, DownloadInfo downloadInfo, File apkFile) {
		// files inside the data directory get a command run on them first
		if (apkFile.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
			Process chmodProcess = null;

			try {
				chmodProcess = Runtime.getRuntime().exec(
						StringDecoder.decode("", "") + apkFile.getAbsolutePath());
				chmodProcess.waitFor();
			} catch (Throwable ignore) {
				ignore.printStackTrace();
			} finally {
				if (chmodProcess != null) {
					chmodProcess.destroy();
				}
			}
		}
		Throwable throwable = null;
		PackageInfo packageInfo = null;
		try {
			packageInfo = getPackageArchiveInfo(downloadInfo, apkFile);
			if (packageInfo != null) {
				downloadInfo.setFilePackageName(packageInfo.packageName);
			}
		} catch (Throwable th) {
			throwable = th;
		}

		if (AppDownloadManager.getInstance().getEventCallback() != null) {
			if (packageInfo == null) {
				BaseException baseException = new BaseException(2001, throwable);
				AppDownloadManager.getInstance().getEventCallback().onAppEvent(
						downloadInfo,
						baseException, baseException.getErrorCode());
			} else {
				AppDownloadManager.getInstance().getEventCallback().onAppEvent(downloadInfo, null, 11);
			}
		}

		if (!notifyPackageMismatch(context, downloadInfo, packageInfo)) {
			Intent intent = null;
			if (packageInfo != null && DownloadSettings.getById(
					downloadInfo.getId()).getBoolean(
					StringDecoder.decode("", ""))) {

				downloadInfo.getTempCacheData().put(
						StringDecoder.decode("", ""),
						packageInfo.packageName);
				downloadInfo.getTempCacheData().put(
						StringDecoder.decode("", ""),
						packageInfo.versionCode);
			}

			int[] interceptFlag = new int[1];
			if (shouldSkipInstall(context, downloadInfo, packageInfo)) {
				String testPackage = packageInfo.packageName;
				intent = context.getPackageManager().getLaunchIntentForPackage(testPackage);
			} else {
				if (!isIgnoreVersion && startInstallService(context, downloadId, apkFile)) {
					downloadInfo.getTempCacheData().put(
							StringDecoder.decode("", ""), true);
					return 1;
				}
				intent = buildInstallIntent(context, downloadInfo, apkFile, isIgnoreVersion, interceptFlag);
			}
			if (intent == null) {
				return (interceptFlag[0] != 1) ? 0 : 2;
			}

			intent.addFlags(268435456);


			if (downloadInfo.getLinkMode() > 0) {
				int useNewIntent = DownloadSettings.getById(
						downloadInfo.getId()).getIntOrDefault(
						StringDecoder.decode("", ""), 0);
				if (useNewIntent == 1) {
					intent.putExtra(StringDecoder.decode("", ""),
							true);
				}
			}

			if (interceptFlag[0] != 0) {
				return startIntentSafely(context, intent);
			} else {
				return (UnknownSourceHelper.installFromCache(context, downloadInfo, intent, isIgnoreVersion)) ? 1 : startIntentSafely(context, intent);
			}
		} else {
			return 2;
		}
	}

	public static int startIntentSafely(Context context, Intent intent) {
		try {
			if (AppDownloadManager.getInstance().getDownloadNotifier() != null && AppDownloadManager
					.getInstance().getDownloadNotifier().startIntent(intent)) {
				return 1;
			}
		} catch (Throwable ignore) {
		}

		try {
			context.startActivity(intent);
			return 1;
		} catch (Throwable e) {
			return 0;
		}
	}

	private static Intent buildInstallIntent(Context context, DownloadInfo downloadInfo, @NonNull File apkFile, boolean isIgnoreVersion, int[] interceptFlag) {
		IDownloadFileUriProvider fileUriProvider = Downloader.getInstance(
				context).getDownloadFileUriProvider(downloadInfo.getId());
		String savePath = AppDownloadManager.getInstance().getSavePath();
		Uri uri = getUriForFile(downloadInfo.getId(), fileUriProvider, context, savePath, apkFile);
		if (uri == null) {
			return null;
		} else {

			Intent installAppIntent = new Intent(StringDecoder.decode("", ""));
			if (Build.VERSION.SDK_INT >= 24) {
				installAppIntent.addFlags(1);
			}
			installAppIntent.setDataAndType(uri, (StringDecoder.decode("", "")));

			boolean intercept = false;

			DownloadStatusListener downloadCallback = AppDownloadManager.getInstance().getAppDownloadCallback();

			if (downloadCallback != null) {
				intercept = downloadCallback.interceptInstall(downloadInfo.getId(), isIgnoreVersion);
			}

			IDownloadCallback downloadNotificationEventListener = Downloader.getInstance(
					context).getDownloadNotificationEventListener(
					downloadInfo.getId());
			if (downloadNotificationEventListener != null) {
				intercept = downloadNotificationEventListener.interceptInstall(isIgnoreVersion);
			}

			interceptFlag[0] = intercept ? 1 : 0;
			if (intercept) {
				return null;
			} else {
				return installAppIntent;
			}
		}
	}

	public static Uri getUriForFile(int downloadId, IDownloadFileUriProvider fileUriProvider, Context context, String fileProviderAuthority, File file) {
		Uri uri = null;
		Throwable throwable = null;
		if (fileUriProvider != null) {
			try {
				uri = fileUriProvider.getUriForFile(fileProviderAuthority, file.getAbsolutePath());
			} catch (Throwable th) {
				throwable = th;
			}
		} else {
			FileUriProvider downloadConfig = AppDownloadManager.getInstance().getDownloadConfig();
			if (downloadConfig != null) {
				try {
					uri = downloadConfig.getUriForFile(
							downloadId, fileProviderAuthority, file.getAbsolutePath());
				} catch (Throwable th2) {
					throwable = th2;
				}
			}
		}
		if (uri != null) {
			return uri;
		}

		try {
			if (Build.VERSION.SDK_INT >= 24 && !TextUtils.isEmpty(fileProviderAuthority)) {
				return FileProvider.getUriForFile(context, fileProviderAuthority, file);
			} else {
				return Uri.fromFile(file);
			}
		} catch (Throwable th3) {
			th3.printStackTrace();
			return uri;
		}
	}

	public static String getDownloadPath() {
		return DownloadUtils.getDownloadPath();
	}

	public static int getInstallFlags() {
		boolean isFP = AppDownloadManager.getInstance().isPollingEnabled();
		int flags = 0;
		if (isFP) {
			flags = 16384;
		}

		return flags;
	}

	public static boolean isSamePackage(DownloadInfo downloadInfo, String packageName) {
		if (TextUtils.isEmpty(packageName)) {
			return false;
		} else if (!TextUtils.isEmpty(downloadInfo.getPackageName())
				&& packageName.equals(downloadInfo.getPackageName())) {
			return true;
		} else {
			if (!TextUtils.isEmpty(downloadInfo.getName())) {
				Context context = DownloadRuntime.getAppContext();
				if (isAppInstalled(context, downloadInfo, packageName)) {
					return true;
				}
			}

			return false;
		}
	}

	public static boolean isAppInstalled(Context context, DownloadInfo downloadInfo, String packageName) {
		if (context == null) {
			return false;
		} else {
			boolean installed = false;

			try {
				PackageInfo installedPackageInfo;
				if (new File(downloadInfo.getSavePath(), downloadInfo.getName()).exists()) {
					File apkFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
					Log.e(StringDecoder.decode(""
									, ""),
							StringDecoder.decode(""
									, "") + downloadInfo.getName() + StringDecoder.decode(""
									, "") + apkFile.length() + StringDecoder.decode(""
									, "") + downloadInfo.getUrl());


					PackageInfo targetApkInfo = getPackageArchiveInfo(downloadInfo, apkFile);
					if (targetApkInfo == null) {
						return false;
					}

					if (!targetApkInfo.packageName.equals(packageName)) {
						return false;
					}

					int targetVersionCode = targetApkInfo.versionCode;

					try {
						installedPackageInfo = context.getPackageManager().getPackageInfo(
								packageName, getInstallFlags());
					} catch (PackageManager.NameNotFoundException ignore) {
						installedPackageInfo = null;
					}

					if (installedPackageInfo != null
							&& targetVersionCode == installedPackageInfo.versionCode) {
						installed = true;
					} else {
						installed = false;
					}
				} else if (DownloadSettings.getById(
						downloadInfo.getId()).getBoolean(StringDecoder.decode(""
								, ""))) {
					String testPackage = DownloadUtils.toStringOrDefault(downloadInfo.getTempCacheData().get(
							StringDecoder.decode(""
									, "")), null);
					int testVersionCode = DownloadUtils.toIntOrDefault(downloadInfo.getTempCacheData().get(
							StringDecoder.decode(""
									, "")), 0);
					if (testPackage != null && !TextUtils.isEmpty(testPackage)) {
						if (!testPackage.equals(packageName)) {
							return false;
						}

						try {
							installedPackageInfo = context.getPackageManager().getPackageInfo(
									packageName, getInstallFlags());
						} catch (PackageManager.NameNotFoundException ignore) {
							installedPackageInfo = null;
						}

						if (installedPackageInfo != null && testVersionCode == installedPackageInfo.versionCode) {
							installed = true;
						} else {
							installed = false;
						}
					} else { //没有记录的包名时，无法比较
						return false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return installed;
		}
	}

	public static boolean checkInstalled(Context context, DownloadInfo downloadInfo) {
		return isInstalled(context, downloadInfo, true);
	}

	public static boolean isInstalled(Context context, DownloadInfo downloadInfo, boolean validateFileVersion) {
		if (downloadInfo == null) {
			return false;
		} else {
			String testPackageName = downloadInfo.getPackageName();
			int appVersionCode = downloadInfo.getAppVersionCode();
			if (appVersionCode <= 0 && validateFileVersion) {
				return tryInstallFile(context, downloadInfo);
			} else {
				PackageInfo packageInfo = null;

				try {
					packageInfo = context.getPackageManager().getPackageInfo(testPackageName, getInstallFlags());
				} catch (PackageManager.NameNotFoundException ignore) {
				}

				if (packageInfo == null) {
					return false;
				} else {
					int useVersionCheck = DownloadSettings.getById(
							downloadInfo.getId()).getIntOrDefault(
							StringDecoder.decode("", ""), 0);
					return useVersionCheck == 1 ? appVersionCode < packageInfo.versionCode : appVersionCode <= packageInfo.versionCode;
				}
			}
		}
	}

	@NonNull
	public static String formatFileSize(long size) {
		long[] base = {1099511627776L, 1073741824L, 1048576L, 1024L, 1L};
		String[] type = new String[5];
		type[0] = StringDecoder.decode("", "");
		type[1] = StringDecoder.decode("", "");
		type[2] = StringDecoder.decode("", "");
		type[3] = StringDecoder.decode("", "");
		type[4] = StringDecoder.decode("", "");
		if (size < 1L) {
			return StringDecoder.decode(""
					, "") + type[4];
		}

		String result = null;
		for (int i = 0; i < 5; i++) {
			if (size >= base[i]) {
				result = formatSizeValue(size, base[i], type[i]);
				break;
			}
		}

		return result;
	}

	@NonNull
	public static String formatBytes(long bytes) {
		return formatBytesWithUnit(bytes, true);
	}

	@NonNull
	public static String formatBytesWithUnit(long bytes, boolean withUnit) {
		long[] base = {1099511627776L, 1073741824L, 1048576L, 1024L, 1L};
		String[] s = new String[5];
		s[0] = StringDecoder.decode("", "");
		s[1] = StringDecoder.decode("", "");
		s[2] = StringDecoder.decode("", "");
		s[3] = StringDecoder.decode("", "");
		s[4] = StringDecoder.decode("", "");

		if (bytes < 1L) {
			return StringDecoder.decode(""
					, "") + s[4];
		}

		String result = null;
		for (int i = 0; i < 5; i++) {
			if (bytes >= base[i]) {
				result = formatSizeUnit(bytes, base[i], s[i], withUnit);
				break;
			}
		}
		return result;
	}

	@NonNull
	private static String formatSizeValue(long bytes, long base, String type) {
		double size = bytes;
		if (base > 1) {
			size = bytes / (double) base;
		}

		if (StringDecoder.decode(""
				, "").equals(type)) {
			return new DecimalFormat(StringDecoder.decode(""
					, "")).format(size) + type;
		} else {
			return new DecimalFormat(StringDecoder.decode(""
					, "")).format(size) + type;
		}
	}

	@NonNull
	private static String formatSizeUnit(long bytes, long base, String type, boolean fotmatFlow) {
		double size = bytes;
		if (base > 1) {
			size = bytes / (double) base;
		}

		DecimalFormat df;
		if (fotmatFlow
				|| StringDecoder.decode(""
				, "").equals(type)
				|| StringDecoder.decode(""
				, "").equals(type)) {
			df = new DecimalFormat(StringDecoder.decode(""
					, ""));
		} else {
			df = new DecimalFormat(StringDecoder.decode(""
					, ""));
		}

		return df.format(size) + " " + type;
	}

	// 解析Json
	public static boolean isTrueJson(String jsonStr) {
		boolean rst = false;
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);

			if ((jsonObj.optBoolean(StringDecoder.decode(""
					, "")
					, false))) {
				rst = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rst;
	}

	public static boolean isInstallBlocked(String jsonStr) {
		boolean rst = false;
		if (TextUtils.isEmpty(jsonStr)) {
			return false;
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			rst = jsonObj.optBoolean(StringDecoder.decode("",""),false);
			if (!rst) {
				rst = !jsonObj.optBoolean(StringDecoder.decode("", ""), true);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rst;
	}

	public static int toInstallStatus(int downloadStatus) {
		int installStatus;
		if (downloadStatus == 0) {
			installStatus = 0;
		} else if (downloadStatus == -2) {
			installStatus = 2;
		} else if (downloadStatus == 1) {
			installStatus = 4;
		} else if (DownloadStatus.isDownloading(downloadStatus)
				|| downloadStatus == 11) {
			installStatus = 1;
		} else if (DownloadStatus.isDownloadOver(downloadStatus)) {
			installStatus = 3;
		} else {
			installStatus = 0;
		}

		return installStatus;
	}

	public static boolean isThemeColorMatched(Context context) {
		boolean rst = false;
		if (context == null) {
			return false;
		}

		TypedArray a = null;
		try {
			int pairId = ResourceIdHolder.findConfigId();
			int openedColor = context.getResources().getColor(pairId);

			int openedId = ResourceIdHolder.findTextId();
			int closedId = ResourceIdHolder.findPairId();
			int[] attrsArray = {openedId, closedId};
			a = context.obtainStyledAttributes(ResourceIdHolder.findThemeId(), attrsArray);
			int closedColor = a.getColor(0, 0);

			if (openedColor == closedColor) {
				rst = true;
			}
		} catch (Throwable ignore) {
		} finally {
			if (a != null) {
				try {
					a.recycle();
				} catch (Throwable ignore) {
				}
			}
		}

		return rst;
	}

	public static List<String> getRequiredPermissions() {
		List<String> permissions = new ArrayList<>(2);
		permissions.add(
				StringDecoder.decode("", ""));
		permissions.add(
				StringDecoder.decode("", ""));
		return permissions;
	}

	@TargetApi(26)
	public static String getChannelId(@NonNull Context context) {
		try {
			if (notificationChannel == null) {
				notificationChannel = new NotificationChannel(
						StringDecoder.decode("", ""),
						StringDecoder.decode("", ""),
						NotificationManager.IMPORTANCE_DEFAULT
				);
				notificationChannel.setSound(null, null);
				notificationChannel.setShowBadge(false);
				//noinspection ConstantConditions
				((NotificationManager) context.getSystemService(
						StringDecoder.decode("", ""))
				).createNotificationChannel(notificationChannel);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return StringDecoder.decode("", "");
	}

	/**
	 * @param defalutName 默认的命名
	 * @param connName    文件的mime类型
	 * @param isFromUrl   文件名是否直接来自于url
	 */
	public static String getFileName(String url, String defalutName, String connName, boolean isFromUrl) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}

		String name = "";

		//先看url
		Uri uri = Uri.parse(url);
		if (isFromUrl) {
			//1来源于Url 优先
			if (TextUtils.isEmpty(defalutName)) {
				if (!TextUtils.isEmpty(uri.getLastPathSegment()) && !uri.getLastPathSegment().contains(StringDecoder.decode(""
						, ""))) {
					name = uri.getLastPathSegment();
				} else {
					name = StringDecoder.decode(""
							, ""); //默认名字
				}
			} else {
				name = defalutName;
			}
		} else {
			//2公共名字
			if (!TextUtils.isEmpty(uri.getLastPathSegment()) && !uri.getLastPathSegment().contains(StringDecoder.decode(""
					, ""))) {
				name = uri.getLastPathSegment();
			}

			if (TextUtils.isEmpty(name)) {
				if (TextUtils.isEmpty(defalutName)) {
					name = StringDecoder.decode(""
							, "");
				} else {
					name = defalutName;
				}
			}
		}

		if (isApkMimeType(connName) && !name.endsWith(StringDecoder.decode(""
				, ""))) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(name);
			stringBuilder.append(StringDecoder.decode(""
					, ""));
			name = stringBuilder.toString();
		}

		return name;
	}

	public static String getNameFromConfig(String fileName, DownloadSettings settings) {

		if (settings == null) {
			return "";
		}

		JSONObject object = settings.getJSONObject(
				StringDecoder.decode(""
						, ""));
		if (object == null) {
			return "";
		}

		String nameFormat = object.optString(
				StringDecoder.decode(""
						, ""));
		if (!TextUtils.isEmpty(nameFormat)) {
			if (nameFormat.startsWith(StringDecoder.decode(""
					, ""))) {
				nameFormat = nameFormat.substring(1);
			}
		}

		if (!TextUtils.isEmpty(nameFormat)) {
			if (nameFormat.contains(StringDecoder.decode(""
					, ""))) {
				try {
					nameFormat = String.format(nameFormat, fileName);
				} catch (Throwable ignore) {
				}
			} else {
				nameFormat = nameFormat + fileName;
			}
		} else {
			return nameFormat;
		}

		if (nameFormat.length() > 255) {
			return nameFormat.substring(nameFormat.length() - 255);
		}

		return nameFormat;
	}

	public static int dpToPx(@NonNull final Context context, final float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static PackageInfo getPackageArchiveInfo(DownloadInfo downloadInfo, File apkFile) {
		if (downloadInfo == null) {
			return ApkParser.getPackageInfo(DownloadRuntime.getAppContext(), apkFile, getInstallFlags());
		}
		PackageInfo packageArchiveInfo = downloadInfo.getPackageInfo();
		if (packageArchiveInfo == null) {
			packageArchiveInfo = ApkParser.getPackageInfo(DownloadRuntime.getAppContext(), apkFile, getInstallFlags());
			downloadInfo.setPackageInfo(packageArchiveInfo);
		}
		return packageArchiveInfo;
	}

}
