/*
 * Queries link and parameter data for the app on a background thread, starting from an identity
 * callback, and caches the results in a KeyValueStore. onDidChanged first pushes any cached
 * parameters into the SDK headers through syncParams, then posts a what-0 message whose obj says
 * whether a marker was already stored. handleMessage runs every message on the lazily started
 * HandlerThread. For what 0 it builds a JsonRecord, queries the link URL and reports to
 * profileListener. For what 1 it waits for the device status to leave 0, queries the params URL,
 * stores the CachedParams for 30 days and re-syncs the headers.
 */
package app.api

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import codec.StringDecoder
import com.bytedance.applog.alink.util.LinkUtils
import log.Logger2
import org.json.JSONObject
import settings.IdentityListener

/**
 * Registered as an IdentityListener; of its callbacks, only onDidChanged does any work.
 */
class IdentitySyncHandler(@JvmField var sdkContext: EventDispatcher) : Handler.Callback, IdentityListener {
    /**
     * Persistent state shared by onDidChanged, syncParams and both message branches; each write
     * passes an expiry argument, such as 30 days for params, 365 days for the cover value and -1
     * for the marker and link model.
     */
    @JvmField
    var store = KeyValueStore(
        sdkContext.options.storageProvider,
        sdkContext.context,
        PrefsHelper.getStoreName(sdkContext.sdkConfig, StringDecoder.decode("", ""))
    )
    @JvmField
    var requester = NetworkRequester2(sdkContext.sdkConfig)
    @JvmField
    var clipboardEnabled = false // 是否开启获取粘贴板内容
    /**
     * Built on the first getHandler call. It starts a new HandlerThread and binds a Handler to its
     * looper with this as the callback, so posted messages run one at a time off the caller's
     * thread.
     */
    private val handlerLazy by lazy {
        val thread = HandlerThread(StringDecoder.decode("", ""))
        thread.start()
        Handler(thread.looper, this)
    }
    /**
     * Counts 500 ms re-posts of a what-1 message while the device status is 0. With maxRetries at
     * 10, the wait is at most about 5 seconds before the warning branch; reset() sets it back to
     * 0.
     */
    @JvmField
    var retryCount = 0
    @JvmField
    var maxRetries = 10
    /**
     * Goes into the event enqueued after a successful params query; when it is null, org.json put
     * removes that key from transitionData.
     */
    @JvmField
    var pendingSessionId: String? = null

    /** The deep link the app was last opened with (onDeepLink). */
    @JvmField
    var deepLinkUrl: String? = null

    /**
     * Keys that syncParams copies from the cached params into one header value each.
     */
    @JvmField
    val identityKeys = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    /**
     * Keys that syncParams copies into a single JSON header object; one of them is written as 1 or
     * 0 from a boolean.
     */
    @JvmField
    val configKeys = listOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )

    override fun onDidChanged(
        changed: Boolean,
        oldDid: String?,
        newDid: String,
        oldIid: String,
        newIid: String,
        oldSsid: String,
        newSsid: String
    ) {
        // Applies any cached params to the headers before deciding whether to query again.
        syncParams()
        val hasCached = store.getString(StringDecoder.decode("", "")).orEmpty().isNotEmpty()
        if (!hasCached) {
            // The marker is written before the request is posted, so a later callback sees
            // hasCached true even if the query fails.
            store.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""), -1)
        }
        // Queries when no marker existed, or when one existed and the dispatcher asks for another
        // request; hasCached travels in msg.obj and ends up as payload.cached.
        if (!hasCached || sdkContext.shouldRequestAgain()) {
            val handler = getHandler()
            handler.sendMessage(handler.obtainMessage(0, hasCached))
        }
        // Unregisters this listener once the first callback has been handled.
        sdkContext.sdkConfig.removeIdentityListener(this)
    }

    fun getLogger(): Logger2 {
        return sdkContext.sdkConfig.logger
    }

    fun syncParams() {
        val data = JSONObject()
        val identity = JSONObject()
        // When no CachedParams model is read, the headers are left untouched and only the store
        // value below is applied.
        val cached = store.getModel(StringDecoder.decode("", ""), CachedParams::class.java)?.toJson()
        if (cached != null) {
            // optString(key, null) yields null for an absent field, and org.json put with a null
            // value drops the key, so absent fields never reach the headers.
            identityKeys.forEach { key ->
                identity.put(key, cached.optString(key, null))
            }
            configKeys.forEach { key ->
                when (key) {
                    // For example, true becomes 1, while false or an absent value becomes 0.
                    StringDecoder.decode("", "") -> data.put(key, if (cached.optBoolean(key)) 1 else 0)
                    else -> data.put(key, cached.optString(key, null))
                }
            }
            val deviceState = sdkContext.deviceState
            // The whole config object goes under one header key, while the identity values are set
            // one header per key.
            deviceState?.putHeaderValue(StringDecoder.decode("", ""), data)
            if (deviceState != null) {
                val iterator = identity.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    deviceState.putHeaderValue(key, identity.optString(key))
                }
            }
        }
        // Applied on its own, independently of the cached model, and only when non-empty.
        val partnerId = store.getString(StringDecoder.decode("", "")).orEmpty()
        if (partnerId.isNotEmpty()) {
            sdkContext.sdkConfig.setExtraValue(StringDecoder.decode("", ""), partnerId)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // Dispatches on what: 1 is the params query and 0 the link query. Other values fall
        // through, and every path returns true, marking the message as handled.
        when (msg?.what) {
            null -> {}
            1 -> {
                val deviceState = sdkContext.deviceState
                // While the device status is 0, retry later up to maxRetries times
                if (deviceState != null && deviceState.getDeviceStatus() == 0) {
                    if (retryCount < maxRetries) {
                        retryCount++
                        getLogger().debug(3, StringDecoder.decode("", ""), retryCount)
                        val handler = getHandler()
                        // Posts a fresh message with the same what and obj, because Android
                        // recycles the current Message once handling returns.
                        handler.sendMessageDelayed(handler.obtainMessage(msg.what, msg.obj), 500)
                    } else {
                        getLogger().warn(3, StringDecoder.decode("", ""))
                    }
                    // Stops without querying, whether a retry was scheduled or the limit was
                    // reached.
                    return true
                }
                // For what 1, msg.obj has to be a JsonRecord.
                val jsonRequest = msg.obj as JsonRecord
                val suggestedAdId = jsonRequest.headline
                // Without a non-empty headline nothing is queried, and the message still counts as
                // handled.
                if (suggestedAdId?.isNotEmpty() == true) {
                    jsonRequest.speakers = StringDecoder.decode("", "")
                    jsonRequest.title = sdkContext.sdkConfig.appId
                    jsonRequest.author = sdkContext.sdkConfig.getDid()
                    jsonRequest.summary = sdkContext.sdkConfig.getIid()
                    jsonRequest.link = sdkContext.sdkConfig.getSsidString()
                    val deviceState = sdkContext.deviceState
                    jsonRequest.region = deviceState?.getAbVersionString()
                    jsonRequest.language = deviceState?.getClientId()
                    jsonRequest.time = deviceState?.getTypedValue(StringDecoder.decode("", ""), null, String::class.java)
                    jsonRequest.audioBase64 = deviceState?.getTypedValue(StringDecoder.decode("", ""), null, String::class.java)
                    jsonRequest.entities = deviceState?.getTypedValue(StringDecoder.decode("", ""), null, JSONObject::class.java)?.optString(StringDecoder.decode("", ""))
                    jsonRequest.url = deviceState?.getTypedValue(StringDecoder.decode("", ""), null, String::class.java)
                    val appInfo = sdkContext.appInfo!!
                    // When appInfo has no params URL, response stays null and nothing below runs.
                    val response = appInfo.getParamsUrl()?.let { requester.queryParams(it, jsonRequest) }
                    // Null data means nothing is stored and no listener is called.
                    val identityPayload = response?.data as CachedParams?
                    if (identityPayload != null) {
                        // Keeps the headline the query was made for on the stored model.
                        identityPayload.suggestedAdId = suggestedAdId
                        // 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000. This exceeds
                        // Int.MAX_VALUE (2,147,483,647), so the first factor is a Long.
                        val expiresAt = 30L * 24 * 60 * 60 * 1000
                        store.putModel(StringDecoder.decode("", ""), identityPayload, expiresAt)
                        val transitionData = JSONObject()
                        transitionData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        transitionData.put(StringDecoder.decode("", ""), pendingSessionId)
                        sdkContext.sdkConfig.enqueueEvent(HistoryEntry(StringDecoder.decode("", ""), transitionData))
                        // Runs again so the newly stored params reach the headers before the
                        // listener is told.
                        syncParams()
                        sdkContext.sdkConfig.profileListener?.onParamsReceived(identityPayload.toData(), null)
                    }
                }
                return true
            }
            0 -> {
                // With clipboardEnabled false, the request is built from an empty JSON object, so
                // the fields read from clipboard data stay unset.
                val data = if (clipboardEnabled) {
                    LinkUtils.getParamFromClipboard(sdkContext.context)
                } else {
                    JSONObject()
                }
                getLogger().debug(3, StringDecoder.decode("", ""), data)
                // A null clipboard result is also replaced by an empty object.
                val request = JsonModelMapper.INSTANCE.fromJson(data ?: JSONObject(), JsonRecord::class.java)
                if (request != null) {
                    // The Boolean posted by onDidChanged: true when the marker was already in the
                    // store.
                    val abRisk = msg.obj as Boolean
                    request.title = sdkContext.sdkConfig.appId
                    request.author = sdkContext.sdkConfig.getDid()
                    request.summary = sdkContext.sdkConfig.getIid()
                    request.link = sdkContext.sdkConfig.getSsidString()
                    val databaseFile = request.thumbnail
                    if (databaseFile?.isNotEmpty() == true) {
                        sdkContext.sdkConfig.setLinkValue(databaseFile)
                    }
                    val derivedBase64 = request.cover
                    if (derivedBase64?.isNotEmpty() == true) {
                        // Saved only when non-empty, and kept for 365 days (31,536,000,000 ms).
                        store.putString(StringDecoder.decode("", ""), derivedBase64, 365L * 24 * 60 * 60 * 1000)
                    }
                    val appInfo = sdkContext.appInfo!!
                    // Without a link URL the response is null, which leads to onFailed below.
                    val response = appInfo.getLinkUrl()?.let { url ->
                        requester.queryLink(
                            url,
                            RequestPayload().also { payload ->
                                sdkContext.deviceState?.let {
                                    payload.userId = it.getUserIdFromConfig()
                                    payload.tag = StringDecoder.decode("", "")
                                    payload.ssid = it.getSsid()
                                    payload.abVersion = it.getAbVersionString()
                                    payload.clientId = it.getClientId()
                                    val sessionJson = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        JSONObject::class.java
                                    )
                                    payload.appId = it.getAppId()
                                    payload.sessionValue = sessionJson?.optString(StringDecoder.decode("", ""))
                                    payload.headerValue = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        String::class.java
                                    )
                                    payload.headerOption = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        String::class.java
                                    )
                                    payload.headerParam = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        String::class.java
                                    )
                                    payload.headerProperty = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        String::class.java
                                    )
                                    payload.newDevice = it.isNewDevice
                                    payload.cached = abRisk
                                    payload.versionName = it.getVersionName()
                                    payload.headerSetting = it.getTypedValue(
                                        StringDecoder.decode("", ""),
                                        null,
                                        String::class.java
                                    )
                                    payload.headerExtra = it.getTypedValue(StringDecoder.decode("", ""), null, String::class.java)
                                }
                            },
                            request
                        )
                    }
                    // There are three outcomes. No StoredRecord calls onFailed with the response
                    // message. A pending record is cleared, stored, logged as an event and passed
                    // to onLinkReceived. Any other record calls onFailed with a fixed message.
                    val registrationModel = response?.data as StoredRecord?
                    if (registrationModel == null) {
                        sdkContext.sdkConfig.profileListener?.onFailed(
                            IllegalStateException(ErrorFactory.INSTANCE.invoke(response?.message))
                        )
                    } else if (registrationModel.pending) {
                        // pending is cleared before storing, so both the stored copy and the data
                        // passed to the listener show false.
                        registrationModel.pending = false
                        store.putModel(StringDecoder.decode("", ""), registrationModel, -1)
                        val transitionData = JSONObject()
                        transitionData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        sdkContext.sdkConfig.enqueueEvent(HistoryEntry(StringDecoder.decode("", ""), transitionData))
                        sdkContext.sdkConfig.profileListener?.onLinkReceived(registrationModel.toData(), null)
                    } else {
                        sdkContext.sdkConfig.profileListener?.onFailed(
                            IllegalStateException(StringDecoder.decode("", ""))
                        )
                    }
                }
            }
        }
        return true
    }

    /**
     * Empty, like the other listener callbacks below; only onDidChanged starts work.
     */
    override fun onIdsReady(did: String, iid: String, ssid: String) {
    }

    override fun onVidsUpdated(vids: String, extVids: String) {
    }

    override fun onConfigChanged(changed: Boolean, config: JSONObject?) {
    }

    override fun onAbConfigChanged(changed: Boolean, abConfig: JSONObject) {
    }

    /**
     * The first call starts the background thread.
     */
    fun getHandler(): Handler {
        return handlerLazy
    }

    /** Forgets the last deep link and its retries before a new one. */
    fun reset() {
        // Clears the link and zeroes the retry counter, so the next what-1 message again gets the
        // full maxRetries attempts.
        deepLinkUrl = null
        retryCount = 0
    }
}
