/*
 * Holds the settings for one download task, keyed by downloadKey, as a mutable object whose
 * setters return the same instance so calls can be chained and whose getters hand the stored
 * values back unchanged. The constructor fixes the context and key and switches on several
 * defaults, and the field initializers supply the rest, so code that reads a task before any
 * setter call still sees those defaults. Apart from addInterceptor, the setters only store what
 * they are given, with no range check, copy or adjustment of other fields, so any rule that links
 * two fields is left to the code that reads them. The completion-handler list is the only state
 * here guarded by a lock.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.callback.EventCallback;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.CompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadDependency;
import com.ss.android.socialbase.downloader.depend.IDownloadChunkReader;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.downloader.SegmentSizeSource;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.notification.BaseNotification;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 下载任务配置类
 * 提供链式API用于配置下载任务
 */
public class HttpClient {

    /**
     * Starts at ENQUEUE_NONE until setEnqueueType replaces it; a null passed to that setter is
     * stored as is.
     */
    private EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    private Activity activity;
    /**
     * Completion handlers added through addInterceptor, in insertion order. It is created in the
     * constructor and no setter replaces it, so it is not null, and the list object itself serves
     * as the lock for additions.
     */
    private List<CompleteHandler> interceptors;
    private IDownloadChunkReader errorHandler;
    private MonitorDepend notifyConfig;
    private boolean ignoreCache;
    private boolean backgroundSupported;
    private DownloadDependency progressListener;
    private SegmentSizeSource taskHolder;
    private boolean foregroundOnly;
    private String savePath;
    private boolean deleteOnFailure;
    private String authToken;
    private int maxRetryCount;
    private List<HttpHeader> downloadInfoList;
    private boolean pauseOnNetworkChange;
    private boolean autoInstall;
    private String fileName;
    /**
     * Most boolean flags here start false, but allowResume, autoStart and autoRetry start true,
     * and the constructor also turns on multiThread, overwrite and enableLog.
     */
    private boolean allowResume = true;
    private boolean overwrite;
    private List<String> urlList;
    private long startPosition;
    private String md5;
    private boolean forceRedownload;
    private boolean verifyMd5;
    private boolean multiThread;
    private boolean enableLog;
    private com.ss.android.socialbase.downloader.downloader.Downloader downloader;
    private String mimeType;
    private boolean showDialog;
    private com.ss.android.socialbase.downloader.downloader.DownloadConfig downloadConfig;
    private BaseNotification notification;
    /**
     * Total length supplied by the caller; stays 0 until setContentLength is called.
     */
    private long contentLength;
    private Context context;
    private boolean autoStart = true;
    private String referer;
    private IDownloadListener eventListener;
    private boolean skipCheck = false;
    private String backupUrl;
    private EventCallback eventCallback;
    private boolean persistent;
    private boolean autoRetry = true;
    private IDownloadInterceptor interceptor;
    private IDownloadFileUriProvider uriProvider;
    private int chunkCount;
    /**
     * Starts as a decoded built-in value; setUserAgent replaces it outright, null included.
     */
    private String userAgent = StringDecoder.decode("", "");
    private boolean silentDownload = false;
    private boolean singleThread;
    private int[] ranges;
    private String downloadKey;
    private String title;
    /**
     * Five threads unless setThreadCount changes it; the value is not bounded here, so zero or
     * negative counts pass through to whatever reads it.
     */
    private int threadCount = 5;
    private IDownloadListener downloadListener;
    private String cookie;
    private int priority;
    private String downloadDir;
    /**
     * 150 by default, as the getBufferSize comment states; the unit is not fixed by this class.
     */
    private int bufferSize = 150;
    private int retryDelay;
    /**
     * Stored by reference, so later changes the caller makes to the same JSONObject show through
     * getExtras.
     */
    private JSONObject extras;

    /**
     * 构造函数
     * @param context 上下文
     * @param downloadKey 下载任务标识
     */
    public HttpClient(@NonNull Context context, @NonNull String downloadKey) {
        // These three flags are switched on here rather than at their declarations, so every
        // instance starts with them true.
        this.multiThread = true;
        // Must exist before any addInterceptor call, because that method locks on this list.
        this.interceptors = new ArrayList<>();
        this.overwrite = true;
        this.enableLog = true;
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // the constructor is not held by this object; a null context fails here with a
        // NullPointerException despite the NonNull mark.
        this.context = context.getApplicationContext();
        this.downloadKey = downloadKey;
    }

    /**
     * Unlike the other setters it returns void, so it cannot sit inside a call chain.
     */
    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    /**
     * @return 返回下载任务的标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取下载器实例
     * @return 下载器实例
     */
    public com.ss.android.socialbase.downloader.downloader.Downloader getDownloader() {
        return downloader;
    }

    /**
     * 获取下载通知实例
     * @return BaseNotification 实例对象
     */
    public BaseNotification getNotification() {
        return notification;
    }

    /**
     * 是否显示下载对话框
     * @return 是否显示下载对话框
     */
    public boolean isShowDialog() {
        return showDialog;
    }

    /**
     * 返回下载的下载文件的存放路径
     * @return 文件存放路径
     */
    public String getDownloadDir() {
        return downloadDir;
    }

    /**
     * 是否需要在开启任务后开始下载
     * @return 是否自动开始下载
     */
    public boolean isAutoStart() {
        return autoStart;
    }

    /**
     * 是否跳过检测
     * @return 是否跳过检测
     */
    public boolean isSkipCheck() {
        return skipCheck;
    }

    /**
     * 是否为静默下载
     * @return 是否静默下载
     */
    public boolean isSilentDownload() {
        return silentDownload;
    }

    /**
     * @return 返回下载数据的MimeType
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * HTTP请求头列表
     * @return HTTP请求头列表
     */
    public List<HttpHeader> getDownloadInfoList() {
        // Returns the very list given to setDownloadInfoList, or null if that setter was never
        // called.
        return downloadInfoList;
    }

    /**
     * 下载监听器
     * @return 下载监听器
     */
    public IDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * @return 返回下载事件监听器
     */
    public IDownloadListener getEventListener() {
        return eventListener;
    }

    /**
     * @return 返回判定下载成功后，是否需要自动进行安装
     */
    public boolean isAutoInstall() {
        return autoInstall;
    }

    /**
     * 获取用户配置的下载文件名
     * @return 用户配置的下载文件名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 返回最大重试次数
     * @return 最大重试次数
     */
    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    /**
     * 返回范围列表
     * @return 范围列表
     */
    public int[] getRanges() {
        return ranges;
    }

    /**
     * Referer请求头
     * @return Referer请求头
     */
    public String getReferer() {
        return referer;
    }

    /**
     * 获取当前下载起始点
     * @return 当前下载起始点
     */
    public long getStartPosition() {
        return startPosition;
    }

    /**
     * @return 是否忽略缓存
     */
    public boolean isIgnoreCache() {
        return ignoreCache;
    }

    /**
     * 网络切换时是否暂停下载
     */
    public boolean isPauseOnNetworkChange() {
        return pauseOnNetworkChange;
    }

    /**
     * 设置下载文件存储路径
     * @param path 存储路径
     * @return HttpClient实例
     */
    public HttpClient setSavePath(String path) {
        // Kept apart from downloadDir; neither setter touches the other field, so both can hold
        // values at once.
        this.savePath = path;
        return this;
    }

    /**
     * 设置是否允许覆盖已存在的文件
     * @param overwrite 是否允许覆盖
     * @return HttpClient实例
     */
    public HttpClient setOverwrite(boolean overwrite) {
        // Overwrite starts true, set in the constructor, so only a false argument changes the
        // default.
        this.overwrite = overwrite;
        return this;
    }

    /**
     * 设置下载失败时是否删除已下载的部分文件
     * @param deleteOnFailure 是否删除失败文件
     * @return HttpClient实例
     */
    public HttpClient setDeleteOnFailure(boolean deleteOnFailure) {
        this.deleteOnFailure = deleteOnFailure;
        return this;
    }

    /**
     * 设置是否启用多线程下载
     * @param multiThread 是否启用多线程下载
     * @return HttpClient实例
     */
    public HttpClient setMultiThread(boolean multiThread) {
        // Independent of singleThread; nothing in this class stops both flags being true together.
        this.multiThread = multiThread;
        return this;
    }

    /**
     * 设置Authorization认证令牌
     * @param authToken Authorization认证令牌
     * @return HttpClient实例
     */
    public HttpClient setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    /**
     * 设置下载成功后是否自动安装
     * @param autoInstall 是否自动安装
     * @return HttpClient实例
     */
    public HttpClient setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    /**
     * 设置下载文件名
     * @param fileName 下载文件名
     * @return HttpClient实例
     */
    public HttpClient setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * 设置Referer请求头
     * @param referer Referer请求头
     * @return HttpClient实例
     */
    public HttpClient setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    /**
     * 设置是否启用前台下载模式
     * @param foregroundOnly 是否仅在前台进行下载
     * @return HttpClient实例
     */
    public HttpClient setForegroundOnly(boolean foregroundOnly) {
        this.foregroundOnly = foregroundOnly;
        return this;
    }

    /**
     * 设置User-Agent请求头
     * @param userAgent User-Agent请求头
     * @return HttpClient实例
     */
    public HttpClient setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * 设置下载文件存放路径
     * @param downloadDir 下载文件存放路径
     * @return HttpClient实例
     */
    public HttpClient setDownloadDir(@NonNull String downloadDir) {
        // The NonNull mark is not checked at run time, so a null argument is stored.
        this.downloadDir = downloadDir;
        return this;
    }

    /**
     * 设置下载文件的MIME类型
     * @param mimeType 下载文件的MIME类型
     * @return HttpClient实例
     */
    public HttpClient setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * 设置网络切换时是否暂停下载
     * @param pauseOnNetworkChange 是否暂停下载
     * @return HttpClient实例
     */
    public HttpClient setPauseOnNetworkChange(boolean pauseOnNetworkChange) {
        this.pauseOnNetworkChange = pauseOnNetworkChange;
        return this;
    }

    /**
     * 设置Cookie请求头
     * @param cookie Cookie请求头
     * @return HttpClient实例
     */
    public HttpClient setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    /**
     * 设置是否校验文件MD5值
     * @param verifyMd5 是否校验MD5
     * @return HttpClient实例
     */
    public HttpClient setVerifyMd5(boolean verifyMd5) {
        // Only the on/off flag; the expected hash is kept separately by setMd5, and neither setter
        // requires the other to have been called.
        this.verifyMd5 = verifyMd5;
        return this;
    }

    /**
     * 设置是否跳过检测
     * @param skipCheck 是否跳过检测
     * @return HttpClient实例
     */
    public HttpClient setSkipCheck(boolean skipCheck) {
        this.skipCheck = skipCheck;
        return this;
    }

    /**
     * 设置是否重新下载
     * @param forceRedownload 是否重新下载
     * @return HttpClient实例
     */
    public HttpClient setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    /**
     * 设置文件的MD5校验值
     * @param md5 文件的MD5校验值
     * @return HttpClient实例
     */
    public HttpClient setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    /**
     * 设置是否显示下载对话框
     * @param showDialog 是否显示下载对话框
     * @return HttpClient实例
     */
    public HttpClient setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /**
     * 设置下载是否支持断点续传
     * @param allowResume 下载是否支持断点续传
     * @return HttpClient实例
     */
    public HttpClient setAllowResume(boolean allowResume) {
        this.allowResume = allowResume;
        return this;
    }

    /**
     * 设置备用下载地址
     * @param backupUrl 备用下载地址
     * @return HttpClient实例
     */
    public HttpClient setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
        return this;
    }

    /**
     * 设置是否启用持久化下载
     * @param persistent 是否启用持久化下载
     * @return HttpClient实例
     */
    public HttpClient setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    /**
     * 设置是否静默下载
     * @param silentDownload 是否静默下载
     * @return HttpClient实例
     */
    public HttpClient setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    /**
     * 设置是否启用单线程下载
     * @param singleThread 是否启用单线程下载
     * @return HttpClient实例
     */
    public HttpClient setSingleThread(boolean singleThread) {
        this.singleThread = singleThread;
        return this;
    }

    /**
     * 设置是否忽略缓存
     * @param ignoreCache 是否忽略缓存
     * @return HttpClient实例
     */
    public HttpClient setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    /**
     * 设置下载任务标题
     * @param title 下载任务标题
     * @return HttpClient 实例对象
     */
    public HttpClient setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置下载线程数
     * @param threadCount 下载线程数
     * @return HttpClient实例
     */
    public HttpClient setThreadCount(int threadCount) {
        // No lower or upper bound is applied; see the field default of 5.
        this.threadCount = threadCount;
        return this;
    }

    /**
     * 设置缓冲区大小
     * @param bufferSize 缓冲区大小
     * @return HttpClient实例
     */
    public HttpClient setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    /**
     * 设置最大重试次数。
     * @param maxRetryCount 最大重试次数
     * @return 当前 HttpClient 实例，用于链式调用
     */
    public HttpClient setMaxRetryCount(int maxRetryCount) {
        // Starts at 0 and is stored without any range check.
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    /**
     * 设置下载分块数
     * @param chunkCount 下载分块数
     * @return HttpClient实例
     */
    public HttpClient setChunkCount(int chunkCount) {
        // Stays 0 until set and is not checked against threadCount or any other field.
        this.chunkCount = chunkCount;
        return this;
    }

    /**
     * 设置下载优先级
     * @param priority 下载优先级
     * @return HttpClient实例
     */
    public HttpClient setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * 获取重试延迟时间。
     * @return 重试延迟时间
     */
    public int getRetryDelay() {
        return retryDelay;
    }

    /**
     * 获取当前配置的缓冲区大小，默认为 150。
     * @return 缓冲区大小
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * 设置HTTP请求头列表
     * @param downloadInfoList HTTP请求头列表
     * @return HttpClient实例
     */
    public HttpClient setDownloadInfoList(List<HttpHeader> downloadInfoList) {
        // Stores the caller's list itself rather than a copy, so later edits to that list reach
        // this task.
        this.downloadInfoList = downloadInfoList;
        return this;
    }

    /**
     * 设置URL列表
     * @param urlList URL列表
     * @return HttpClient实例
     */
    public HttpClient setUrlList(List<String> urlList) {
        // Same sharing as the header list: the caller's list object is kept, not copied.
        this.urlList = urlList;
        return this;
    }

    /**
     * 设置是否自动开始下载
     * @param autoStart 是否自动开始下载
     * @return HttpClient实例
     */
    public HttpClient setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    /**
     * 设置下载监听器
     * @param listener 下载监听器
     * @return HttpClient实例
     */
    public HttpClient setDownloadListener(IDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    /**
     * 设置文件总长度
     * @param contentLength 文件总长度
     * @return HttpClient实例
     */
    public HttpClient setContentLength(long contentLength) {
        this.contentLength = contentLength;
        return this;
    }

    /**
     * 设置下载任务入队类型
     * @param enqueueType 下载任务入队类型
     * @return HttpClient实例
     */
    public HttpClient setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    /**
     * 设置文件URI提供者
     * @param provider 文件URI提供者
     * @return HttpClient实例
     */
    public HttpClient setUriProvider(IDownloadFileUriProvider provider) {
        this.uriProvider = provider;
        return this;
    }

    /**
     * 设置下载拦截器
     * @param interceptor 下载拦截器
     * @return HttpClient实例
     */
    public HttpClient setInterceptor(IDownloadInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * 设置额外参数
     * @param extras 额外参数
     * @return HttpClient实例
     */
    public HttpClient setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * 添加完成处理器
     * @param handler 完成处理器
     * @return HttpClient实例
     */
    public HttpClient addInterceptor(CompleteHandler handler) {
        // Locks on the list so concurrent additions do not interleave. A null handler is dropped,
        // and a handler already present (by equals) is not added again, so each one appears once
        // in the order first added.
        synchronized (interceptors) {
            if (handler != null && !interceptors.contains(handler)) {
                interceptors.add(handler);
            }
        }
        return this;
    }

    // Getter方法
    public Context getContext() {
        // The application context taken in the constructor, never the context that was passed in.
        return context;
    }

    public String getDownloadKey() {
        return downloadKey;
    }

    public int getChunkCount() {
        return chunkCount;
    }

    public long getContentLength() {
        return contentLength;
    }

    public IDownloadChunkReader getErrorHandler() {
        return errorHandler;
    }

    public DownloadDependency getProgressListener() {
        return progressListener;
    }

    public SegmentSizeSource getTaskHolder() {
        return taskHolder;
    }

    public com.ss.android.socialbase.downloader.downloader.DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCookie() {
        return cookie;
    }

    public boolean isDeleteOnFailure() {
        return deleteOnFailure;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isForceRedownload() {
        return forceRedownload;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isVerifyMd5() {
        return verifyMd5;
    }

    public boolean isAllowResume() {
        return allowResume;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public boolean isSingleThread() {
        return singleThread;
    }

    public boolean isMultiThread() {
        return multiThread;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public List<CompleteHandler> getInterceptors() {
        // Returns the live list, not a copy; code that iterates it while another thread may call
        // addInterceptor should hold the same list lock.
        return interceptors;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public EventCallback getEventCallback() {
        return eventCallback;
    }

    public boolean isForegroundOnly() {
        return foregroundOnly;
    }

    public boolean isBackgroundSupported() {
        return backgroundSupported;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return uriProvider;
    }

    public IDownloadInterceptor getInterceptor() {
        return interceptor;
    }

    public MonitorDepend getNotifyConfig() {
        return notifyConfig;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public int getPriority() {
        return priority;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSavePath() {
        return savePath;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
