package app.api

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bytedance.applog.collector.Collector
import com.bytedance.applog.store.kv.IKVStore
import app.device.AppConfig
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.min
import log.Logs
import log.TaskRunner
import log.task.JsonProvider
import org.json.JSONObject
import settings.ConfigSpec
import settings.HostSettings
import settings.ResultCallback
import text.DictionaryKeysBuilder

// 事件调度器类，负责处理事件的调度和发送
class EventDispatcher(
    @JvmField val sdkConfig: AppConfig2,
    @JvmField val globalState: ConfigStore,
    @JvmField val deviceState: HeaderManager,
    @JvmField val eventBuffer: EventBuffer
) : Handler.Callback, Comparator<Any?> {

    val activityListener: IdentitySyncHandler

    /** 上传器  */
    var uploader: Uploader? = null

    val eventPacker: KeyHolder

    /** 批量上传器  */
    var batchUploader: BatchUploader? = null

    /** 上次批量发送失败的时间  */
    var lastSendTime: Long = 0

    var profileTask: ProfileTask? = null

    val sender: Sender

    val eventMonitor: EventMonitor

    val sessionWatcher: SessionWatcher

    /**
     * 获取存储对象
     *
     * @return 事件存储对象
     */
    @Volatile
    var storage: ApkModels? = null
        get() {
            if (field == null) {
                synchronized(this) {
                    if (field == null) {
                        field = ApkModels(
                            this,
                            globalState.hostSettings.storageConfig()
                        )
                    }
                }
            }
            return field
        }

    var timerTask: ScheduledTask? = null

    @Volatile
    var queryTask: QueryTask? = null

    @Volatile
    var customTask: FeatureGate? = null

    /** 全量待发送事件队列  */
    val eventQueue = ArrayList<BaseEvent>(32)

    val tasks = CopyOnWriteArrayList<ScheduledTask>()

    /** worker 线程创建前缓存的调用  */
    val pendingCalls = mutableListOf<PendingCall<*>>()

    /** 启动开关  */
    @Volatile
    var startup = false

    /** 重试发送的任务  */
    var retryTask: RetryTask? = null

    var flushPending = false

    @JvmField // 主线程 Handler
    val eventHandler: Handler

    @Volatile
    var workerHandler: Handler? = null

    /**
     * 获取 App 相关信息
     *
     * @return App 相关信息
     */
    var appInfo: ConfigSpec? = null
        get() {
            if (field == null) {
                field = globalState.hostSettings.appConfigRecord
                if (field == null) {
                    field = AppConfig.getConfig(0)
                }
            }
            return field
        }

    @Volatile
    var batchingEnabled = false

    /** 自定义黑名单  */
    @Volatile
    var eventFilter: NetworkRequester? = null

    var flushInterval: Long = 10 * 1000

    /** 检测器  */
    @Volatile
    var checker: HostSettings.Checker? = null

    var launchTracker: LaunchTracker? = null

    @Volatile
    var lastCheckTime: Long = 0

    @Volatile
    var configChanged = false

    init {
        eventPacker = KeyHolder(this)
        eventMonitor = EventMonitor(this)
        val thread = HandlerThread(
            StringHelper.builder(DictionaryKeysBuilder.decode("", "")).append(sdkConfig.appId).toString()
        )
        thread.start()
        eventHandler = Handler(thread.looper, this)
        activityListener = IdentitySyncHandler(this)
        if (globalState.hostSettings.isIdentitySyncEnabled()) {
            sdkConfig.setIdentityListener(activityListener)
        }
        deviceState.headerStore.listener.attach(eventHandler)
        if (deviceState.localState.hostSettings.isMigrationEnabled()) {
            val context = deviceState.androidContext
            try {
                // 仅在拿到锁时把 header 缓存写入存储并清理旧键
                if (ProcessLock.get(context).acquired) {
                    val localState = deviceState.localState
                    if (localState != null) {
                        localState.store.remove(DictionaryKeysBuilder.decode("", ""))
                    }
                    val kvStore: IKVStore? = deviceState.kvStore
                    val snapshot = deviceState.headerStore.snapshot()
                    if (kvStore != null) {
                        kvStore.putString(DictionaryKeysBuilder.decode("", ""), snapshot)
                        kvStore.putBoolean(DictionaryKeysBuilder.decode("", ""), true)
                    }
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.headerStore.remove(DictionaryKeysBuilder.decode("", ""))
                    deviceState.applyCustomValue(DictionaryKeysBuilder.decode("", ""))
                }
            } catch (e: Exception) {
                Logs.global().info(DictionaryKeysBuilder.decode("", ""), e)
            } finally {
                try {
                    ProcessLock.get(context).release()
                } catch (ignored: Throwable) {
                }
            }
        }
        sender = Sender(this)
        if (globalState.hostSettings.hasInitialValue()) {
            deviceState.applyCustomValue(globalState.hostSettings.initialValue())
        }
        if (globalState.hostSettings.checker() != null && !globalState.ensureState()) {
            checker = globalState.hostSettings.checker()
        }
        if (globalState.isLaunchTrackingEnabled()) {
            launchTracker = DefaultLaunchTracker(this)
        }
        eventHandler.sendEmptyMessage(10)
        if (globalState.hostSettings.isAutoStart()) {
            start()
        }
        sessionWatcher = SessionWatcher(this)
    }

    /** 上传 session  */
    fun uploadSession(session: String?) {
        val header = JSONObject()
        DeviceInfo.merge(header, deviceState.getCurrentHeader())
        try {
            val uploader = this.uploader
            if (uploader != null && uploader.send(header)) {
                if (DeviceInfo.hasValue(session)) {
                    globalState.store.putInt(DictionaryKeysBuilder.decode("", ""), 1)
                }
                requestFlush(true)
            }
        } catch (e: Throwable) {
            sdkConfig.logger.error(DictionaryKeysBuilder.decode("", ""), e, session)
        }
    }

    /**
     * 设置 用户的 id，在worker线程更新
     * 更新前可能存在对事件的收集，因此需要保证更新前的数据已经收集完毕
     *
     * @param newDeviceId  设备id
     * @param newUserId userid
     */
    fun updateIdentity(newDeviceId: String?, newUserId: String?) {

        val source = deviceState.getUserUniqueId()
        val sessionId = deviceState.getSessionId()
        if (DeviceInfo.textEquals(newDeviceId, source) && DeviceInfo.textEquals(newUserId, sessionId)) {
            sdkConfig.logger.info(DictionaryKeysBuilder.decode("", ""))
            return
        }

        // 在主线程把事件都收集完毕，更新 worker 缓存的值后，将所有事件发送到worker线程
        val events: MutableList<BaseEvent?> = ArrayList()
        val startTime = System.currentTimeMillis()

        var lastPackage = PageStore.current()
        var next: PageEvent
        val needUpdate = DeviceInfo.hasValue(eventPacker.sessionId)

        // 不是第一次发送，需要 page_exit
        if (needUpdate && lastPackage != null) {
            next = (lastPackage.clone() as PageEvent)
            next.appId = sdkConfig.appId
            val duration = startTime - next.timestamp
            next.setEventTime(startTime)
            next.sessionId = if (duration < 0) 0 else duration
            next.label = eventPacker.label
            eventPacker.attach(sdkConfig, next)
            events.add(next)
            lastPackage = next
        }

        saveIdentity(newDeviceId, newUserId)
        var fromCurrent = false
        if (lastPackage == null) {
            lastPackage = PageStore.lastPage
        } else {
            fromCurrent = true
        }
        if (needUpdate && lastPackage != null) {
            next = (lastPackage.clone() as PageEvent)
            next.setEventTime(startTime + 1)
            next.sessionId = -1
            val pagePacker = eventPacker.buildPageEvent(sdkConfig, next, events, true)
            pagePacker.pageKey = eventPacker.label
            if (fromCurrent) {
                eventPacker.attach(sdkConfig, next)
                events.add(next)
            }
        }
        for (packer in events) {
            enqueueEvent(packer!!)
        }
        eventHandler.sendEmptyMessage(14)
    }

    /**
     * 批量发送事件
     *
     * @param events 待发送的事件
     */
    fun uploadBatch(events: List<BaseEvent?>) {
        ThreadPool.executor.execute {
            val batchUploader = batchUploader
            if (events.isNotEmpty()) {
                val past = BatchRequest()
                val header = DeviceInfo.copy(deviceState.getCurrentHeader())
                val appLog = this@EventDispatcher.batchUploader!!.appLog
                Objects.requireNonNull(appLog)
                val headerListener = appLog.headerListener
                headerListener?.onHeaderReady(header)
                past.header = header
                past.appId = sdkConfig.appId

                val tasks: MutableList<HistoryEntry> = ArrayList()
                for (event in events) {
                    if (event is HistoryEntry) {
                        tasks.add(event)
                    }
                }
                past.events = tasks
                past.prepare()
                past.finish()
                past.signature = past.sign()
                if (batchUploader != null && batchUploader.upload(past)) {
                    lastSendTime = 0
                    storage!!.uploadQueue.enqueue(events)
                } else {
                    lastSendTime = System.currentTimeMillis()
                    eventHandler.obtainMessage(8, ArrayList(events)).sendToTarget()
                }
            }
        }
    }

    /**
     * 添加到任务队列
     *
     * @param task 待处理的任务
     */
    fun scheduleTask(task: ScheduledTask?) {
        if (workerHandler == null || task == null ||
            sdkConfig.debugEnabled
        ) {
            return
        }
        task.paused = true
        if (Looper.myLooper() == workerHandler!!.looper) {
            task.execute()
        } else {
            workerHandler!!.removeMessages(6)
            workerHandler!!.sendEmptyMessage(6)
        }
    }

    /**
     * 将匹配的事件入队列
     *
     * @param packer 待缓存事件
     */
    fun enqueueEvent(packer: BaseEvent) {
        if (packer.timestamp == 0L) {
            sdkConfig.logger.debug(DictionaryKeysBuilder.decode("", ""))
        }
        val size: Int
        synchronized(eventQueue) {
            size = eventQueue.size
            eventQueue.add(packer)
            eventPacker.append(sdkConfig, packer, eventQueue)
        }
        val pageExit = packer is PageEvent
        // 10 个事件 或者 PageExit 事件，进行上传
        // first pack, send after 200ms
        if (size % 10 == 0 || pageExit) {
            eventHandler.removeMessages(4)
            if (!pageExit && size == 0) {
                // 在没有的数据的时候，200ms之后刷新
                eventHandler.sendEmptyMessageDelayed(4, 200L)
            } else {
                // 有数据功能刷新
                eventHandler.sendEmptyMessage(4)
            }
        }
    }

    /**
     * 批量发送
     */
    fun flushEvents(stashed: Array<String>?, forced: Boolean) {
        val hostSettings = globalState.hostSettings
        var allowed = true
        val isReady = hostSettings != null && !hostSettings.isOfflineMode
        if (sdkConfig.debugEnabled || !isReady) {
            return
        }

        // 所有可以获取到的事件集合
        val events: ArrayList<BaseEvent?>
        synchronized(eventQueue) {
            @Suppress("UNCHECKED_CAST")
            events = eventQueue.clone() as ArrayList<BaseEvent?>
            eventQueue.clear()
        }
        if (stashed != null) {
            events.ensureCapacity(events.size + stashed.size)
            // 由缓存的数据手动生成当前的数据单元
            for (json in stashed) {
                val packet = BaseEvent.fromString(json)
                eventPacker.attach(sdkConfig, packet)
                events.add(packet)
            }
        }

        // 将事件中被过滤的去掉
        if (events.isNotEmpty()) {
            val hasSessionHeaderEvent = globalState.hostSettings.isSessionCollectionEnabled

            // remove event when it was filtered
            val filter = eventFilter
            val dataFilter = sdkConfig.requester
            if (hasSessionHeaderEvent && filter != null || dataFilter != null) {
                val activeIterator = events.iterator()
                while (activeIterator.hasNext()) {
                    val event = activeIterator.next()
                    if (event is HistoryEntry) {
                        val name = event.eventName
                        val uniqueKey = event.buildKey()
                        if (dataFilter != null && !dataFilter.matches(name, uniqueKey)) {
                            activeIterator.remove()
                            continue
                        }
                        if (filter != null && !filter.matches(name, uniqueKey)) {
                            activeIterator.remove()
                            continue
                        }
                    }
                }
            }
        }

        globalState.statsSink.filterEvents(events, this)

        if (events.size > 0) {
            val store = globalState.ensureState()
            if (store) {
                // 按照事件的实际发生时间，从小->大排序
                Collections.sort(events, this)
                val sendingEvents: MutableList<BaseEvent?> = ArrayList(events.size)
                var refreshTimer = false
                var trackEvent = false

                for (event in events) {
                    eventPacker.collect(event, sendingEvents, sdkConfig)
                    if (event is PageEvent) {
                        trackEvent = true
                        refreshTimer = KeyHolder.isPending(event)
                    }

                    // 负责通知外部观察者
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        if (workerHandler != null) {
                            workerHandler!!.obtainMessage(16, event)
                                .sendToTarget()
                        }
                    } else {
                        dispatchEvent(event)
                    }
                    TaskRunner.record(DictionaryKeysBuilder.decode("", ""), event)
                }

                // 触发批量发送
                if (batchingEnabled) {
                    if (deviceState.isRunning && deviceState.isHeaderValid &&
                        System.currentTimeMillis() - lastSendTime >= 60000L
                    ) {
                        val filters = globalState.filterIgnored(sendingEvents)
                        if (filters != null && filters.size > 0) {
                            if (filters.size <= 200) {
                                uploadBatch(filters)
                            } else {
                                val tSize = filters.size / 200 + if (filters.size % 200 == 0) 0 else 1
                                for (i in 0 until tSize) {
                                    uploadBatch(
                                        filters.subList(
                                            i * 200,
                                            min(i * 200 + 200, filters.size)
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    sdkConfig.logger.debug(DictionaryKeysBuilder.decode("", ""))
                }
                storage!!.uploadQueue.saveAll(sendingEvents)
                if (trackEvent) {
                    if (refreshTimer) {
                        eventHandler.removeMessages(7)
                    } else {
                        eventHandler.sendEmptyMessageDelayed(
                            7,
                            globalState.timeout
                        )
                    }
                }

                val pending = eventPacker.pendingFlag
                eventPacker.pendingFlag = false
                if (!pending) {
                    // 存储的事件数量达到阈值时才执行上传
                    val count = globalState.store
                        .getInt(DictionaryKeysBuilder.decode("", ""), -1)
                    if (globalState.isValidSampleRate(count)) {
                        val models = storage!!
                        val writableDatabase = models.dbHelper.writableDatabase
                        val args = arrayOf(sdkConfig.appId)
                        if (models.queryCount(
                                writableDatabase,
                                DictionaryKeysBuilder.decode("", ""),
                                DictionaryKeysBuilder.decode("", ""),
                                args
                            ) < count
                        ) {
                            allowed = false
                        }
                    } else {
                        allowed = false
                    }
                    if (allowed) {
                        scheduleTask(batchUploader)
                    }
                } else {
                    scheduleTask(batchUploader)
                }

                if (!flushPending && eventPacker.needsSync &&
                    workerHandler != null && globalState.hostSettings.isRequestEnabled
                ) {
                    requestFlush(false)
                }
            } else {
                val intent = Intent(sdkConfig.application, Collector::class.java)
                val r = arrayOfNulls<String>(events.size)
                var size = 0
                for (i in r.indices) {
                    val event = events[i]
                    r[i] = event!!.summary.toString()
                    size += r[i]!!.length
                }
                if (size >= 300 * 1024 && checker != null) {
                    try {
                        allowed = checker!!.check(r)
                    } catch (exp: Throwable) {
                        sdkConfig.logger.debug(DictionaryKeysBuilder.decode("", ""), exp)
                    }
                }
                if (allowed) {
                    intent.putExtra(DictionaryKeysBuilder.decode("", ""), r)
                    sdkConfig.application!!.sendBroadcast(intent)
                }
            }
        }
        if (forced && globalState.ensureState()) {
            val startTime = System.currentTimeMillis()
            val diff = startTime - lastCheckTime
            if (abs(diff) > 10000L) {
                lastCheckTime = startTime
                scheduleTask(batchUploader)
            }
        }
    }

    /**
     * 子线程消息处理
     *
     * @param msg as Message
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                sdkConfig.logger.verbose(DictionaryKeysBuilder.decode("", ""))
                val store = globalState.store
                val autoTrack = globalState.hostSettings.isAutoTrackEnabled
                globalState.phase = if (store.getBoolean(DictionaryKeysBuilder.decode("", ""), autoTrack)) 1 else 0
                if (deviceState.updateHeader()) {
                    if (globalState.ensureState()) {
                        // run in worker thread
                        val thread = HandlerThread(
                            StringHelper.builder(DictionaryKeysBuilder.decode("", "")).append(sdkConfig.appId)
                                .toString()
                        )
                        thread.start()
                        workerHandler = Handler(thread.looper, this)
                        workerHandler!!.sendEmptyMessage(2)
                        // 如果之前有数据积压，需要等一会
                        if (eventQueue.size > 0) {
                            eventHandler.removeMessages(4)
                            eventHandler.sendEmptyMessageDelayed(4, 1000)
                        }

                        val application = sdkConfig.application
                        LaunchFlags.warmUpStarted = true
                        ThreadPool.executor.submit(WarmUpTask(application!!))
                        sdkConfig.logger.verbose(DictionaryKeysBuilder.decode("", ""))
                    } else {
                        sdkConfig.logger.verbose(DictionaryKeysBuilder.decode("", ""))
                    }
                    if (!TaskRunner.isIdle()) {
                        val provider = object : JsonProvider {
                            override fun provide(): Any? {
                                val jsonObject = JSONObject()
                                try {
                                    jsonObject.put(DictionaryKeysBuilder.decode("", ""), sdkConfig.appId)
                                } catch (e: Throwable) {
                                    return jsonObject
                                }
                                try {
                                    jsonObject.put(DictionaryKeysBuilder.decode("", ""), globalState.ensureState())
                                } catch (e: Throwable) {
                                }
                                return jsonObject
                            }
                        }
                        TaskRunner.submit(DictionaryKeysBuilder.decode("", ""), provider)
                    }
                } else {
                    // 等待 header 信息获取完毕
                    sdkConfig.logger.verbose(DictionaryKeysBuilder.decode("", ""))
                    eventHandler.removeMessages(1)
                    eventHandler.sendEmptyMessageDelayed(1, 1000)
                }
            }

            2 -> {
                val newUploader = Uploader(this)
                uploader = newUploader
                tasks.add(newUploader)
                val hostSettings = globalState.hostSettings
                if (hostSettings != null && !hostSettings.isOfflineMode) {
                    val newBatchUploader = BatchUploader(this)
                    batchUploader = newBatchUploader
                    tasks.add(newBatchUploader)
                    batchingEnabled = true
                }
                val spec = appInfo!!
                if (!TextUtils.isEmpty(spec.profileKey())) {
                    val newProfileTask = ProfileTask(this)
                    profileTask = newProfileTask
                    tasks.add(newProfileTask)
                }
                if (!TextUtils.isEmpty(spec.senderKey())) {
                    val handler = sender.handler
                    handler.sendMessage(handler.obtainMessage(106))
                }
                workerHandler!!.removeMessages(13)
                workerHandler!!.sendEmptyMessage(13)
                val storeName = PrefsHelper.getStoreName(sdkConfig, DictionaryKeysBuilder.decode("", ""))
                if (isVersionChanged()) {
                    // 版本变动时暂停已有任务
                    val currentUploader = uploader
                    if (currentUploader != null) {
                        currentUploader.paused = true
                    }
                    val currentProfileTask = profileTask
                    if (currentProfileTask != null) {
                        currentProfileTask.paused = true
                    }
                    if (globalState.hostSettings.isSessionCollectionEnabled) {
                        eventFilter = NetworkRequester.create(sdkConfig.application, storeName, null)
                    }
                } else if (globalState.hostSettings.isSessionCollectionEnabled) {
                    val application = sdkConfig.application
                    var filter: NetworkRequester? = null
                    try {
                        // 从本地存储恢复过滤配置
                        val store: IKVStore = KvStoreFactory.openPlainStore(application, storeName)
                        val names = HashSet<String>()
                        val map = HashMap<String, HashSet<String>>()
                        val all: Map<String, *>? = try {
                            store.all
                        } catch (e: Throwable) {
                            null
                        }
                        if (all != null && all.size > 0) {
                            var mode = 0
                            for (entry in all.entries) {
                                if (entry == null) {
                                    continue
                                }
                                val key = entry.key
                                if (DictionaryKeysBuilder.decode("", "") == key) {
                                    mode = store.getInt(DictionaryKeysBuilder.decode("", ""), 0)
                                    continue
                                }
                                if (DictionaryKeysBuilder.decode("", "") == key) {
                                    val value: Set<String>? = try {
                                        @Suppress("UNCHECKED_CAST")
                                        entry.value as Set<String>
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    if (value != null && value.size > 0) {
                                        names.addAll(value)
                                    }
                                    continue
                                }
                                if (!TextUtils.isEmpty(key)) {
                                    val keyNames = HashSet<String>()
                                    val value: Set<String>? = try {
                                        @Suppress("UNCHECKED_CAST")
                                        entry.value as Set<String>
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    if (value != null && value.size > 0) {
                                        keyNames.addAll(value)
                                    }
                                    if (keyNames.size > 0) {
                                        map[key] = keyNames
                                    }
                                }
                            }
                            filter = if (mode > 0) StrictEventFilter(names, map) else ContainsFilter(names, map)
                        }
                    } catch (e: Throwable) {
                    }
                    eventFilter = filter
                }
                workerHandler!!.removeMessages(6)
                workerHandler!!.sendEmptyMessage(6)
                val tracker = launchTracker
                if (tracker != null) {
                    val defaultTracker = tracker as DefaultLaunchTracker
                    if (defaultTracker.dispatcher.globalState.isLaunchTrackingEnabled()) {
                        defaultTracker.scheduler.submit(LaunchReportTask(defaultTracker))
                    }
                }
            }

            4 -> flushEvents(msg.obj as Array<String>?, false)

            6 -> {
                workerHandler!!.removeMessages(6)
                var refreshDelay: Long = 5000L
                if (!sdkConfig.debugEnabled &&
                    (globalState.hostSettings.isCollectionEnabled || eventPacker.isBusy)
                ) {
                    var nextDelay = Long.MAX_VALUE
                    for (task in tasks) {
                        if (!task.cancelled) {
                            val next = task.execute()
                            if (next < nextDelay) {
                                nextDelay = next
                            }
                        }
                    }
                    nextDelay -= System.currentTimeMillis()
                    if (nextDelay > 5000L) {
                        nextDelay = 5000L
                    }
                    refreshDelay = nextDelay
                }
                workerHandler!!.sendEmptyMessageDelayed(6, refreshDelay)
                if (pendingCalls.size > 0) {
                    synchronized(pendingCalls) {
                        for (delayed in pendingCalls) {
                            if (delayed != null) {
                                val pendingSession = delayed as PendingSession
                                uploadSession(pendingSession.value)
                            }
                        }
                        pendingCalls.clear()
                    }
                }
            }

            7 -> {
                synchronized(eventQueue) {
                    if (KeyHolder.flushMarker == null) {
                        KeyHolder.flushMarker = KeyHolder.FlushMarker(null)
                    }
                    KeyHolder.flushMarker!!.setEventTime(0L)
                    eventQueue.add(KeyHolder.flushMarker!!)
                }
                flushEvents(null, false)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = msg.obj as ArrayList<BaseEvent>
                storage!!.uploadQueue.saveAll(entries)
            }

            9 -> timerTask!!.let { task ->
                if (!task.cancelled) {
                    val next = task.execute()
                    if (!task.cancelled) {
                        workerHandler!!.sendEmptyMessageDelayed(
                            9, next - System.currentTimeMillis()
                        )
                    }
                }
            }

            10 -> {
                synchronized(eventQueue) {
                    eventBuffer.drainTo(eventQueue, sdkConfig, eventPacker)
                }
                var strings: Array<String>? = null
                val size = eventBuffer.items.size
                if (size > 0) {
                    strings = eventBuffer.items.toTypedArray()
                    eventBuffer.items.clear()
                }
                flushEvents(strings, false)
            }

            11 -> {
                val currentRetryTask = retryTask
                if (currentRetryTask == null) {
                    val newRetryTask = RetryTask(this)
                    retryTask = newRetryTask
                    tasks.add(newRetryTask)
                } else {
                    currentRetryTask.cancelled = false
                }
                scheduleTask(retryTask)
            }

            12 -> {
                uploadSession(msg.obj?.toString())
            }

            13 -> if (isReady) {
                // 执行实时事件获取
                queryTask = queryTask ?: QueryTask(this)
                if (!tasks.contains(queryTask)) {
                    tasks.add(queryTask!!)
                }

                // run in worker thread
                scheduleTask(queryTask)
            } else {
                if (queryTask != null) {
                    queryTask!!.cancelled = true
                    tasks.remove(queryTask)
                    queryTask = null
                }
                // 实时配置相关的值重新重置
                deviceState.saveAbIds(null)
                deviceState.updateDeviceId("")
                deviceState.saveHeader(null)
            }

            14 -> flushEvents(null, true)

            15 -> {
                val args = msg.obj as Array<Any>
                val autoFetch = args[0] as Boolean
                val initString = args[1] as String
                if (customTask != null) {
                    customTask!!.cancelled = true
                    tasks.remove(customTask)
                    customTask = null
                }
                if (autoFetch) {
                    customTask = FeatureGate(this, initString)
                    tasks.add(customTask!!)
                    workerHandler!!.removeMessages(6)
                    workerHandler!!.sendEmptyMessage(6)
                }
            }

            16 -> dispatchEvent(msg.obj as BaseEvent?)

            17 -> {
                val params = msg.obj as Map<*, *>
                val localHeader = JSONObject()
                try {
                    localHeader.put(DictionaryKeysBuilder.decode("", ""), JSONObject(params))
                    val appId = deviceState.getAppId()
                    val ssid = deviceState.getSsid()
                    localHeader.put(DictionaryKeysBuilder.decode("", ""), appId)
                    localHeader.put(DictionaryKeysBuilder.decode("", ""), ssid)
                    if (FlagHolder.flag.get()) {
                        localHeader.put(DictionaryKeysBuilder.decode("", ""), DictionaryKeysBuilder.decode("", ""))
                    } else {
                        localHeader.put(DictionaryKeysBuilder.decode("", ""), DictionaryKeysBuilder.decode("", ""))
                    }
                    localHeader.put(DictionaryKeysBuilder.decode("", ""), deviceState.getUserIdFromConfig())
                    val data = uploader!!.buildUploadPayload(localHeader)
                    sdkConfig.logger.info(DictionaryKeysBuilder.decode("", ""), data)
                } catch (exp: Throwable) {
                    sdkConfig.logger.error(DictionaryKeysBuilder.decode("", ""), exp)
                }
            }

            18 -> {
                val callback = msg.obj
                if (callback is ResultCallback) {
                    val arg1 = msg.arg1
                    if (!isReady) {
                        sdkConfig.logger.debug(DictionaryKeysBuilder.decode("", ""))
                    } else {
                        if (queryTask == null) {
                            queryTask = QueryTask(this)
                        }
                        val task = queryTask!!
                        try {
                            val result = task.query(arg1)
                            callback.onSuccess(result)
                        } catch (e: QueryException) {
                            callback.onError()
                        }
                    }
                } else {
                    scheduleTask(queryTask)
                }
            }

            else -> sdkConfig.logger.warn(DictionaryKeysBuilder.decode("", ""))
        }
        return true
    }

    /**
     * 注册用户 获取 device id, 同步获取，必须在子线程
     *
     * @param params 用户参数
     * @return true if success else false
     */
    fun registerDevice(params: JSONObject?): Boolean {
        if (params == null) {
            return false
        }

        // 是否存在预设的设备 id
        val deviceId = params.optString(DictionaryKeysBuilder.decode("", ""), "")
        if (DeviceInfo.hasValue(deviceId)) {
            return true
        }
        sdkConfig.logger.info(DictionaryKeysBuilder.decode("", ""))

        var resId: String? = null
        try {
            val sdkParamsForSync = JSONObject()
            DeviceInfo.merge(sdkParamsForSync, params)
            val json = uploader!!.fetchConfig(
                sdkParamsForSync
            )
            if (json != null) {
                resId = json.optString(DictionaryKeysBuilder.decode("", ""), "")
                if (DeviceInfo.isEmptyId(resId)) {
                    resId = null
                }
            }
            if (!DeviceInfo.hasValue(resId)) {
                return false
            }
            sdkConfig.logger.info(DictionaryKeysBuilder.decode("", ""))
            params.put(DictionaryKeysBuilder.decode("", ""), resId)
            return true
        } catch (e: Throwable) {
            sdkConfig.logger.error(DictionaryKeysBuilder.decode("", ""), e)
        }
        return false
    }

    val context: Context
        get() = sdkConfig.application!!

    /**
     * 获取当前 SessionId
     *
     * @return current session id
     */
    val sessionId: String?
        get() = eventPacker.sessionId

    /**
     * 更新用户信息
     *
     * @param source  用户号
     * @param sessionId 用户 id
     */
    fun saveIdentity(source: String?, sessionId: String?) {
        val changed = !TextUtils.isEmpty(deviceState.getUserUniqueId())

        deviceState.saveDeviceId(source)
        deviceState.saveUserId(sessionId)
        deviceState.saveDeviceName("")
        deviceState.removeCustomParam(DictionaryKeysBuilder.decode("", ""))
        if (globalState.hostSettings.isClipboardEnabled && changed) {
            deviceState.saveAbIds(null)
        }
        configChanged = true

        // worker 线程未创建时先缓存
        workerHandler?.apply {
            sendMessage(obtainMessage(12, source))
        } ?: synchronized(pendingCalls) {
            pendingCalls.add(PendingSession(source))
        }
    }

    /**
     * 事件分发到代理实现
     *
     * @param event 事件
     */
    fun dispatchEvent(event: BaseEvent?) {
        // 首先是否具备回调能力，然后事件类型过滤
        if (customTask == null) {
            return
        }

        if (event is HistoryEntry || event is PageEvent && isRealtimeEnabled() || event is CustomEvent || event is ScreenEvent) {
            val evt = event!!.toJson()

            if (event is PageEvent) {
                if (!event.isInvalid) {
                    return
                }
                val params = evt.optJSONObject(DictionaryKeysBuilder.decode("", ""))
                if (params != null) {
                    try {
                        params.remove(DictionaryKeysBuilder.decode("", ""))
                        evt.put(DictionaryKeysBuilder.decode("", ""), params)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            if (event is CustomEvent && !evt.has(DictionaryKeysBuilder.decode("", ""))) {
                try {
                    evt.put(
                        DictionaryKeysBuilder.decode("", ""),
                        evt.optString(DictionaryKeysBuilder.decode("", ""), event.eventName)
                    )
                } catch (ignored: Throwable) {
                }
            }
            sdkConfig.handlerProvider.dispatch(evt, customTask!!.target)
        }
    }

    /**
     * 是否处于实时模式
     *
     * @return true if realtime is enabled
     */
    fun isRealtimeEnabled(): Boolean {
        return globalState.phase == 1 && globalState.hostSettings.isAutoTrackEnabled
    }

    /**
     * 判断版本是否有变动
     *
     * @return true 已经更新
     */
    fun isVersionChanged(): Boolean {
        return deviceState.kvStore.getInt(DictionaryKeysBuilder.decode("", ""), 0) !=
                deviceState.getVersionCode() ||
                !TextUtils.equals(
                    globalState.store.getString(
                        DictionaryKeysBuilder.decode("", ""), ""
                    ),
                    globalState.cacheKey
                )
    }

    /**
     * 启动
     */
    fun start() {
        startup = true

        if (deviceState.localState.hasPrivacyFlag()) {
            StoreHelper.start(deviceState.androidContext)
        }

        eventHandler.sendEmptyMessage(1)
    }

    /** header 中缺少对应字段时，用回调的参数补充 header  */
    fun registerHeaderListener() {
        StoreHelper.setCallback(object : ParamsCallback {
            override fun onResult(map: Map<String, String>?) {
                if (deviceState.getCurrentHeader() != null &&
                    deviceState.getCurrentHeader()!!.opt(DictionaryKeysBuilder.decode("", "")) == null &&
                    map != null
                ) {
                    workerHandler!!.obtainMessage(17, map).sendToTarget()
                }
            }
        })
    }

    /**
     * 设置事件上传间隔
     *
     * @param interval 间隔
     */
    fun setFlushInterval(interval: Long?) {
        flushInterval = if (interval != null && interval > 0) {
            interval
        } else {
            0
        }
    }

    /**
     * 按事件时间戳比较
     *
     * @param arg0 as event
     * @param arg1 as event
     * @return -1 if arg0 is less than arg1, 1 if greater, else 0
     */
    override fun compare(arg0: Any?, arg1: Any?): Int {
        val past1Duration = (arg0 as BaseEvent).timestamp
        val past2Duration = (arg1 as BaseEvent).timestamp
        val factor = past1Duration - past2Duration
        return if (factor < 0) -1 else if (factor > 0) 1 else 0
    }

    /**
     * 触发重试任务
     *
     * @param immediate 是否是立即生效
     * @return true 重发已经执行
     */
    fun requestFlush(immediate: Boolean): Boolean {
        if ((!flushPending || immediate) && workerHandler != null) {
            flushPending = true
            workerHandler!!.removeMessages(11)
            workerHandler!!.sendEmptyMessage(11)
        }
        return flushPending
    }

    fun addUserProfile(`object`: JSONObject?) {
        if (`object` == null || `object`.length() == 0) {
            return
        }
        sender.sendUserProfile(`object`)
    }

    fun addCrashInfo(crash: JSONObject?) {
        if (crash == null || crash.length() == 0) {
            return
        }
        sender.sendCrashInfo(crash)
    }

    fun addEvent(event: JSONObject?) {
        if (event == null || event.length() == 0) {
            return
        }
        sender.sendEvent(event)
    }

    fun addPageView(timer: JSONObject?) {
        if (timer == null || timer.length() == 0) {
            return
        }
        sender.sendPageView(timer)
    }

    fun addLoginInfo(event: JSONObject?) {
        if (event == null || event.length() == 0) {
            return
        }
        sender.sendLoginInfo(event)
    }

    val isReady: Boolean
        get() = globalState.isQueryEnabled() && !TextUtils.isEmpty(appInfo!!.queryKey())

    /**
     * 待执行会话
     */
    inner class PendingSession(value: String?) : PendingCall<String?>(value)

    /** worker 线程创建前缓存的调用 */
    abstract class PendingCall<T>(@JvmField var value: T)

    /** The names other classes give the engine's parts. */
    val appConfig: AppConfig2
        get() = sdkConfig

    val configuration: ConfigStore
        get() = globalState

    /** The server addresses the host set after the start (Api.setConfigSpec). */
    @Volatile
    var configSpec: ConfigSpec? = null

    /** The task that a new config spec runs again: the registration. */
    val sessionTask: ScheduledTask?
        get() = uploader

    val started: Boolean
        get() = startup

    @JvmField
    val sessionState: SessionState = SessionStateImpl(this)

    @JvmField
    val workListener: SessionState = sessionState

    /** The least time between two A/B pulls the host asks for. */
    val pullInterval = 10_000L

    @JvmField
    val options = Options()

    @JvmField
    val idBinder = IdBinder(this)

    fun startSessionTrack() = start()

    /** Puts the host's values into the device header. */
    fun addHeaderInfo(json: JSONObject) {
        for (key in json.keys()) {
            deviceState.putHeaderValue(key, json.opt(key))
        }
    }

    fun setAppInfo(values: JSONObject) = addHeaderInfo(values)

    fun trackRaw(props: JSONObject) = addEvent(props)

    fun getSessionIdString(): String? = sessionId

    fun isTrackingEnabled(): Boolean = startup

    /** Whether the ids changed since the last deep link request. */
    fun shouldRequestAgain(): Boolean = configChanged

    /** Where the deep link store keeps its values (SharedPreferences when null). */
    class Options {
        @JvmField
        var storageProvider: KeyValueStorage? = null
    }
}
