/*
 * Holds one app's analytics state and routes every public call of settings.Api to the components
 * that init creates: ConfigStore, then HeaderManager, then EventDispatcher, then LifecycleMonitor
 * and ViewExposureManager. Until init succeeds those fields are null. Most methods check them
 * through isUnavailable (engine) or isDisabled (deviceInfo) and return an empty default. Events
 * enqueued before init wait in pendingEvents, which is handed to the EventDispatcher constructor.
 * Identities set before init wait in pendingAppId and pendingDeviceId and are applied under lock
 * by processPendingIds. Named entries in timers link setRecordFlag, onPageEnd, trackTimer and
 * trackEvent into one duration measurement.
 */
package app.api

import android.accounts.Account
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import androidx.annotation.WorkerThread
import app.ab.AbTestManager
import app.event.EventBuilder
import app.event.Interceptor
import app.exposure.ViewExposureManager
import app.flags.FlagUtils
import app.log.CallbackRegistry
import app.log.Logger2
import app.log.LoggerFactory
import app.log.TaskRunner
import app.log.provider.JsonProvider
import app.process.ProcessNames
import app.query.LoadListener
import app.result.ResultListener
import app.util.StringDecoder
import com.bytedance.applog.R
import com.bytedance.applog.alink.util.LinkUtils
import com.bytedance.applog.oneid.IDBindCallback
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * Each construction bumps the shared instanceCount and appends itself to the shared instances
 * list, so every instance is reachable from the companion.
 */
class AppConfig2 : settings.Api {

    /**
     * init sets this to 1 on success, and getLaunchCount and setLaunchCount read and write it
     * directly, so a caller can overwrite the init marker.
     */
    @JvmField
    var initState = 0

    /**
     * Created lazily by setIdentityListener under the instance monitor. stop clears its listeners
     * but keeps the manager itself.
     */
    @JvmField
    var listenerManager: ListenerManager? = null

    /**
     * Starts empty and is assigned only by a successful init. enqueueEvent stamps each event with
     * whatever value this holds at that moment.
     */
    @JvmField
    var appId: String = ""

    /**
     * Assigned in init by casting context.applicationContext to Application. getContext returns
     * it, so it is null until init runs.
     */
    @Volatile
    @JvmField
    var application: Application? = null

    /**
     * setLocation writes this only when deviceInfo exists; otherwise it logs a warning and leaves
     * this unchanged.
     */
    @Volatile
    @JvmField
    var pendingLocation: LocationInfo? = null

    @JvmField
    var interceptor: Interceptor? = null

    @JvmField
    var listener: settings.Listener? = null

    /**
     * Also exposed through profileListener and getResultListener/setResultListener, so all three
     * see the same object.
     */
    @JvmField
    var resultListener: ResultListener? = null

    /** The host's deep link listener (the result listener). */
    val profileListener: ResultListener?
        get() = resultListener

    /** Told the header of each direct upload. */
    @JvmField
    var headerListener: HeaderListener? = null

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed where a HeaderListener is
     * expected.
     */
    fun interface HeaderListener {
        fun onHeaderReady(header: JSONObject?)
    }

    /**
     * Created inside synchronized(lock) during init, before deviceInfo and engine. getHostSettings
     * reads it, so host settings are null before init.
     */
    @Volatile
    @JvmField
    var configuration: ConfigStore? = null

    /**
     * Its null check is the isDisabled gate. Identity calls made while it is null are parked in
     * pendingAppId and pendingDeviceId instead.
     */
    @Volatile
    @JvmField
    var deviceInfo: HeaderManager? = null

    /**
     * Its null check is the isUnavailable gate. While it is null, enqueueEvent buffers into
     * pendingEvents and removeKeys edits that buffer.
     */
    @Volatile
    @JvmField
    var engine: EventDispatcher? = null

    /**
     * Obtained from LifecycleMonitor.obtain during init. trackPageView, initListener,
     * startActivityTrack and onActivityPausedInternal do nothing while it is null.
     */
    @Volatile
    @JvmField
    var activityMonitor: LifecycleMonitor? = null

    @Volatile
    @JvmField
    var tracker: ViewExposureManager? = null

    /**
     * Filled lazily by getAbTestManager with a double-checked lock on this. It is not filled when
     * the host settings provide their own AB spec.
     */
    @Volatile
    @JvmField
    var abTestManager: AbTestManager? = null

    @Volatile
    @JvmField
    var configListener: settings.ConfigListener? = null

    /**
     * Replaced as a whole by setFilterKeys; null means no key filter is installed.
     */
    @Volatile
    @JvmField
    var requester: NetworkRequester? = null

    /**
     * Keyed by JsonUtils.getViewKey(view), so a lookup finds props only while that key stays the
     * same for the view. ConcurrentHashMap rejects null keys and values, which is why
     * putViewProperties screens out null arguments.
     */
    @JvmField
    val viewProperties = ConcurrentHashMap<String, JSONObject>()

    @JvmField
    val observerRegistry = ObserverRegistry()

    @JvmField
    val collector = Collector()

    @JvmField
    val userInfo: UserInfo = UserInfo()

    /**
     * Buffers events and key removals while engine is null. init passes this same object to the
     * EventDispatcher constructor so buffered work reaches the dispatcher.
     */
    @JvmField
    val pendingEvents = PendingEvents()

    /**
     * Holds String.hashCode of canonical class names rather than Class objects. Classes with no
     * canonical name, such as anonymous ones, can never be added or matched.
     */
    @JvmField
    val ignoredClassHashes: MutableSet<Int> = HashSet()

    @JvmField
    val ignoredViewIds: MutableSet<String> = HashSet()

    /**
     * Matched with isInstance in isIgnoredView, so subclasses of a listed class are ignored too.
     */
    @JvmField
    val ignoredViewClasses: MutableSet<Class<*>> = HashSet()

    /**
     * Maps a timer name to its state. setRecordFlag creates or resets an entry, onPageEnd and
     * trackEvent call start on it, and trackTimer calls stop. Only trackEvent removes the entry,
     * after emitting its event.
     */
    @JvmField
    val timers: MutableMap<String, TimerState> = ConcurrentHashMap()

    @JvmField
    val logger: Logger2

    @JvmField
    val requestHandler: JsonReader

    @JvmField
    val handlerProvider: ApiClient

    /**
     * Initialised from HostSettings.isStarted() in init. start() sets it only when it is still
     * false.
     */
    @Volatile
    @JvmField
    var started: Boolean = false

    @Volatile
    @JvmField
    var debugEnabled: Boolean = false

    /**
     * Defaults to true. Only setBatchingEnabled changes it, and isRecordEnabled reports it.
     */
    @Volatile
    @JvmField
    var recordEnabled: Boolean = true

    /**
     * Wall-clock time in milliseconds of the last requestConfig call that passed the throttle. It
     * starts at 0, so the first call passes whenever the current time exceeds pullInterval.
     */
    @JvmField
    var lastTimestamp: Long = 0

    @Volatile
    @JvmField
    var launched: Boolean = false

    /**
     * Holds the first argument of setIdentity or setUserId while deviceInfo is null.
     * processPendingIds consumes it during init.
     */
    @JvmField
    val pendingAppId = PendingValue<String>()

    /**
     * Holds the second argument of setIdentity while deviceInfo is null. setUserId never touches
     * it.
     */
    @JvmField
    val pendingDeviceId = PendingValue<String>()

    /**
     * Guards creation of configuration, deviceInfo and engine in init, and the pending-identity
     * branch of setIdentity. A thread holding it therefore sees either none or all three
     * components.
     */
    @JvmField
    val lock = Any()

    /**
     * requestHandler and handlerProvider receive this before the instance is added to instances.
     * The counter is bumped first, so toString of any instance can already report the new count.
     */
    init {
        instanceCount.incrementAndGet()
        logger = LoggerFactory()
        requestHandler = JsonReader(this)
        handlerProvider = ApiClient(this)
        instances.add(this)
    }

    /**
     * Copies every Bundle entry into a JSONObject via bundle.get and forwards it with event type
     * i. A null or empty bundle sends null params rather than an empty object.
     */
    override fun onEvent(s: String, bundle: Bundle?, i: Int) {
        var json: JSONObject? = null
        if (bundle != null) {
            try {
                if (!bundle.isEmpty) {
                    json = JSONObject()
                    for (key in bundle.keySet()) {
                        json.put(key, bundle.get(key))
                    }
                }
            } catch (e: Throwable) {
                // A failure part-way through the copy is only logged; json keeps the keys put
                // before it and is still sent below.
                logger.logError(StringDecoder.decode("", ""), e)
            }
        }
        trackEventWithType(s, json, i)
    }

    /**
     * Hands the current request header to requestHandler.encodeParams, or null before init,
     * together with the caller's map and flags.
     */
    override fun initWithArgs(
        context: Context?,
        map: Map<String, String>?,
        z: Boolean,
        sourceType: settings.SourceType?
    ) {
        requestHandler.encodeParams(
            if (deviceInfo != null) deviceInfo!!.getRequestHeader() else null,
            z, map, sourceType
        )
    }

    /**
     * Runs init first. If a monitor then exists and an activity is given, it replays created and
     * resumed callbacks so an activity already on screen is tracked as if it had just started.
     */
    override fun initListener(
        context: Context,
        settings: settings.HostSettings,
        activity: Activity?
    ) {
        this.init(context, settings)
        if (activityMonitor != null) {
            if (activity != null) {
                activityMonitor!!.onActivityCreated(activity, null)
                activityMonitor!!.onActivityResumed(activity)
            }
        }
    }

    override fun trackFragment(o: Any?, json: JSONObject?) {
        this.trackPageView(o, json)
    }

    /**
     * Builds a click event from the view. When values are given they replace the event params as a
     * JSON string. A null event is dropped by enqueueEvent.
     */
    override fun trackViewWithData(view: View?, values: JSONObject?) {
        val event = JsonUtils.buildClickEvent(view, false)
        if (event != null && values != null) {
            event.eventParams = values.toString()
        }
        enqueueEvent(event)
    }

    override fun trackEvent(s: String) {
        this.trackEventWithType(s, null, 0)
    }

    /**
     * Ends a named duration. Both a missing name and a missing timer are logged and return early.
     * Otherwise it calls timer.start(now), reads timer.duration into a copy of json under a fixed
     * key, enqueues a ProfileEvent named s and removes the timer.
     */
    override fun trackEvent(s: String?, json: JSONObject?) {
        val curTime = SystemClock.elapsedRealtime()
        val tag = StringDecoder.decode("", "")
        if (JsonUtils.failIf(TextUtils.isEmpty(s), tag)) return
        val timer = timers[s!!]
        if (JsonUtils.failIfNull(timer, StringDecoder.decode("", "") + s)) return
        var duration = 0L
        // elapsedRealtime counts milliseconds since boot. If it is not positive, the timer is left
        // untouched and the event is still sent with duration 0.
        if (curTime <= 0L) {
            val timerLogger: Logger2? = timer!!.logger
            timerLogger?.logMessage(
                4,
                androidx.camera.camera2.internal.l_2.a("", "", StringBuilder(), curTime)
            )
        } else {
            timer!!.start(curTime)
            val timerLogger: Logger2? = timer.logger
            timerLogger?.logLevel(4, StringDecoder.decode("", ""), timer.value, curTime, timer.duration)
            duration = timer.duration
        }
        val object1 = JSONObject()
        // Copying into a new object keeps the caller's json free of the added duration key.
        JsonUtils.copyInto(json, object1)
        try {
            object1.put(StringDecoder.decode("", ""), duration)
        } catch (e: Throwable) {
            logger.logError(StringDecoder.decode("", ""), e)
        }
        enqueueEvent(ProfileEvent(s, object1))
        // Because the entry is removed, a second trackEvent with the same name finds no timer and
        // returns at the failIfNull check.
        timers.remove(s)
    }

    override fun onEventBundle(s: String, bundle: Bundle?) {
        this.onEvent(s, bundle, 0)
    }

    /**
     * Requires a non-empty name and a non-empty JSONObject; otherwise it only logs a warning. The
     * name is written into js and the object is wrapped in a LegacyEvent with a fixed name.
     */
    override fun onEventV2(s: String, js: JSONObject?) {
        if (TextUtils.isEmpty(s) || js == null || js.length() <= 0) {
            logger.logWarn(StringDecoder.decode("", ""))
            return
        }
        logger.logEvent(
            Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", ""),
            s,
            js.toString()
        )
        try {
            // This put mutates the caller's object, so the caller sees the extra key afterwards.
            js.put(StringDecoder.decode("", ""), s)
            enqueueEvent(LegacyEvent(StringDecoder.decode("", ""), js))
        } catch (e: Throwable) {
            logger.logError(StringDecoder.decode("", ""), e)
        }
    }

    override fun getHostSettings(): settings.HostSettings? {
        return configuration?.hostSettings
    }

    /**
     * Stops an existing timer without emitting anything. The entry stays in timers, so a later
     * trackEvent can still finish it.
     */
    override fun trackTimer(s: String?) {
        val curTime = SystemClock.elapsedRealtime()
        val tag = StringDecoder.decode("", "")
        if (JsonUtils.failIf(TextUtils.isEmpty(s), tag)) return
        val timer = timers[s!!]
        if (JsonUtils.failIfNull(timer, StringDecoder.decode("", "") + s)) return
        timer!!.stop(curTime)
    }

    /**
     * Creates the timer on first use and otherwise resets the existing one. Calling it twice with
     * the same name restarts one timer rather than adding a second.
     */
    override fun setRecordFlag(s: String?) {
        val curTime = SystemClock.elapsedRealtime()
        if (JsonUtils.failIf(TextUtils.isEmpty(s), StringDecoder.decode("", ""))) return
        var timer = timers[s!!]
        if (timer == null) {
            timer = TimerState(logger, s)
            timers[s] = timer
        }
        timer.reset(curTime)
    }

    // Both checks log and return true while the corresponding component is not created yet.
    fun isUnavailable(s: String): Boolean {
        return JsonUtils.failIfNull(
            engine,
            StringDecoder.decode("", "") + s + StringDecoder.decode("", "")
        )
    }

    fun isDisabled(s: String): Boolean {
        return JsonUtils.failIfNull(
            deviceInfo,
            StringDecoder.decode("", "") + s + StringDecoder.decode("", "")
        )
    }

    /**
     * Before init this prints the stack trace of a TraceException caused by an AssertionError
     * instead of throwing, so the call is dropped. A null l is passed through to setFlushInterval.
     */
    override fun setLastSendTime(l: Long?) {
        if (engine == null) {
            val error = AssertionError(StringDecoder.decode("", ""))
            TraceException().initCause(error).printStackTrace()
            return
        }
        engine!!.setFlushInterval(l)
    }

    /**
     * Logs the params, then merges them into the device header's custom params; it does nothing
     * before init.
     */
    override fun setUserProfile(map: HashMap<String, Any?>?) {
        if (isDisabled(StringDecoder.decode("", ""))) {
            return
        }
        EventLogger.addParams(logger, map)
        deviceInfo!!.setCustomParams(map)
    }

    /**
     * Flushes the engine's storage on the calling thread. It then reports the elapsed time since
     * startTime to the session state, which can be null.
     */
    override fun refreshConfig() {
        if (engine == null) {
            val error = AssertionError(StringDecoder.decode("", ""))
            TraceException().initCause(error).printStackTrace()
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        logger.logDebug(StringDecoder.decode("", ""))
        engine!!.storage!!.flush()
        logger.logDebug(StringDecoder.decode("", ""))
        EventReporter.report(
            getSessionState(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            startTime
        )
    }

    /**
     * Stamps the current appId, then either buffers the event or hands it to the engine.
     * TaskRunner.dispatch runs on both paths, so dispatch sees events even before init.
     */
    override fun enqueueEvent(event: BaseEvent?) {
        if (event == null) {
            return
        }
        event.appId = appId
        if (engine == null) {
            pendingEvents.add(event)
        } else {
            engine!!.enqueueEvent(event)
        }
        TaskRunner.dispatch(StringDecoder.decode("", ""), event)
    }

    /**
     * Runs only from init, inside the lock, after deviceInfo exists and before engine is built. A
     * pending value is applied only when it differs from what configuration already holds, and
     * each applied value also clears the stored device name. Example: pendingAppId "u1" against a
     * stored "u0" calls saveDeviceId("u1") and saveDeviceName(""); a stored "u1" skips both.
     */
    fun processPendingIds() {
        if (pendingAppId.isSet && !JsonUtils.equalsSafe(
                pendingAppId.value,
                configuration!!.getAppId()
            )
        ) {
            deviceInfo!!.saveDeviceId(pendingAppId.value)
            logger.logDebug(
                BuilderFactory.newBuilder(StringDecoder.decode("", "")).append(pendingAppId.value).toString()
            )
            deviceInfo!!.saveDeviceName("")
        }
        if (pendingDeviceId.isSet && !JsonUtils.equalsSafe(
                pendingDeviceId.value,
                configuration!!.getDeviceIdString()
            )
        ) {
            deviceInfo!!.saveUserId(pendingDeviceId.value)
            logger.logDebug(
                BuilderFactory.newBuilder(StringDecoder.decode("", "")).append(pendingDeviceId.value).toString()
            )
            deviceInfo!!.saveDeviceName("")
        }
    }

    /**
     * Calls start on an existing timer without emitting or removing it. Unlike trackEvent it
     * therefore only moves the timer's state forward.
     */
    override fun onPageEnd(name: String?) {
        val curTime = SystemClock.elapsedRealtime()
        val tag = StringDecoder.decode("", "")
        if (JsonUtils.failIf(TextUtils.isEmpty(name), tag)) return
        val timer = timers[name!!]
        if (JsonUtils.failIfNull(timer, StringDecoder.decode("", "") + name)) return
        timer!!.start(curTime)
    }

    /**
     * Builds a page-view ProfileEvent for an arbitrary object. A null object, or a monitor not yet
     * created, drops the call. The params carry a name, whether the object matched
     * IoUtils.activityTypes, a fixed 1000L, the class name, a hash, a fixed true and then the
     * caller's obj merged in.
     */
    fun trackPageView(o: Any?, obj: JSONObject?) {
        if (null == activityMonitor || null == o) {
            return
        }

        val baseEvent = ProfileEvent(StringDecoder.decode("", ""), true)
        val params = JSONObject()
        var name = o.javaClass.name
        var numm = 0u
        // numm becomes 1u only when o is an instance of one of IoUtils.activityTypes; otherwise it
        // stays 0u.
        for (activityType in IoUtils.activityTypes) {
            if (activityType.isInstance(o)) {
                numm = 1u
                break
            }
        }

        var activity: Activity? = null
        if (1u != numm) {
            numm = 0u
        } else {
            // Any failure of the reflective call, such as a missing method or a result that is not
            // an Activity, yields a null activity. The name then stays the object's own class
            // name.
            activity = try {
                o.javaClass.getMethod(StringDecoder.decode("", "")).invoke(o) as Activity?
            } catch (e: Throwable) {
                null
            }
            if (null != activity) {
                // Example: an object of class F whose getter returns an Activity of class A gets
                // the name A, a separator string from StringDecoder, then F.
                name = activity.javaClass.name + StringDecoder.decode("", "") + name
            }
        }

        try {
            params.put(StringDecoder.decode("", ""), name)
            params.put(StringDecoder.decode("", ""), numm == 1u)
            params.put(StringDecoder.decode("", ""), 1000L)
            params.put(StringDecoder.decode("", ""), IoUtils.classNameOf(o))
            params.put(StringDecoder.decode("", ""), IoUtils.hashOf(o))
            params.put(StringDecoder.decode("", ""), true)
            // The caller's obj is merged after the defaults have been written.
            JsonUtils.copyInto(obj, params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        baseEvent.eventParams = params.toString()
        enqueueEvent(baseEvent)
    }

    /**
     * Null or empty JSON is ignored after the engine check; otherwise the params are logged and
     * added to the engine's header info.
     */
    override fun updateHeaderInfo(json: JSONObject?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        if (json != null && json.length() != 0) {
            EventLogger.addJsonParams(logger, json)
            engine!!.addHeaderInfo(json)
        }
    }

    /**
     * Builds a one-key object whose value is an empty string. A null key makes put throw; the
     * error is logged and the engine still receives the object, now empty.
     */
    override fun markKey(key: String?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val ev = JSONObject()
        try {
            ev.put(key, "")
        } catch (t: Throwable) {
            logger.logError(StringDecoder.decode("", ""), t)
        }
        EventLogger.addJsonParams(logger, ev)
        engine!!.addPageView(ev)
    }

    /**
     * Locks on the class, so inits of all instances run one at a time. A blank app id, a blank
     * channel or an app id that PrefsHelper already registered only logs an error and leaves this
     * instance uninitialised. The success path builds the components in a fixed order, marks
     * initState, and finally calls configuration.initialize and reports the total time.
     */
    override fun init(context: Context, r: settings.HostSettings) {
        synchronized(AppConfig2::class.java) {
            val totalTime = SystemClock.elapsedRealtime()
            if (JsonUtils.isBlankString(r.getAppId())) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (JsonUtils.isBlankString(r.getChannel())) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (PrefsHelper.isRegistered(r.getAppId())) {
                val tag = StringDecoder.decode("", "")
                Log.e(tag, StringDecoder.decode("", "") + r.getAppId() + StringDecoder.decode("", ""))
            } else {
                logger.setAppId(r.getAppId())

                this.appId = r.getAppId()
                // The cast throws ClassCastException if applicationContext is not an Application.
                // The assignment comes after logger.setAppId and before any component that needs
                // the Application.
                application = context.applicationContext as Application

                // When callbacks are enabled, it registers the host's own callback if one is set
                // and otherwise an adapter around this instance.
                if (r.isCallbackEnabled()) {
                    if (r.getCallback() != null) {
                        CallbackRegistry.register(appId, ProviderAdapter(r.getCallback()))
                    } else {
                        CallbackRegistry.register(appId, ProviderAdapter2(this))
                    }
                }

                logger.logInfo(StringDecoder.decode("", ""))

                // Sets the source flag only when logging is off, the settings are not special and
                // no source is set.
                if (!r.isLogEnabled() && !CryptoUtils.isSpecial(r) && r.getSource() == null) {
                    r.setSourceFlag(true)
                }

                // At this point configuration is still null, so the launch-enabled check inside
                // initPlugin sees no host settings and always goes on to the plugin lookup.
                this.initPlugin(context)
                // An empty device key is replaced before ConfigStore reads the settings.
                if (TextUtils.isEmpty(r.getDeviceKey())) {
                    r.setDeviceKey(PrefsHelper.generateKey(this, StringDecoder.decode("", "")))
                }
                synchronized(lock) {
                    configuration = ConfigStore(this, application, r)
                    deviceInfo = HeaderManager(this, application, configuration)
                    // Must sit between the HeaderManager and EventDispatcher constructors: it
                    // needs deviceInfo to save ids and runs before any engine work uses them.
                    processPendingIds()
                    // Passing pendingEvents lets the dispatcher take over everything buffered by
                    // enqueueEvent and removeKeys before init.
                    engine = EventDispatcher(this, configuration!!, deviceInfo!!, pendingEvents)
                }

                if (!TaskRunner.isWorkerAvailable()) {
                    val info = DiagnosticsReport(this, r)
                    TaskRunner.submit(StringDecoder.decode("", ""), info)
                }

                activityMonitor = LifecycleMonitor.obtain(application!!)
                this.tracker = ViewExposureManager(this)

                // Starts IpcBridge when bit 1 of the payload flags is set or logging is enabled.
                if (FlagUtils.hasFlag(r.getPayloadFlags(), 1) || r.isLogEnabled()) {
                    IpcBridge.start()
                }
                // Marks a completed init; setLaunchCount can overwrite this value later.
                initState = 1
                started = r.isStarted()
                TaskRunner.setTag(StringDecoder.decode("", ""), this.appId)
                logger.logInfo(StringDecoder.decode("", ""))
                // SyncInitializer runs only when ProcessNames.mainProcess equals this app id.
                if (JsonUtils.equalsSafe(ProcessNames.mainProcess, this.appId)) {
                    SyncInitializer.init(this)
                }

                // Called last, after every component field is assigned, so anything it triggers
                // can use them.
                this.configuration!!.initialize()
                EventReporter.report(
                    getSessionState(),
                    StringDecoder.decode("", ""),
                    null,
                    totalTime
                )
            }
        }
    }

    /**
     * Finds a class by name and invokes its static declared method taking (settings.Api, Context),
     * passing this instance. A missing class is logged at debug level. Any other failure,
     * including one thrown inside the plugin, is caught and logged.
     */
    override fun initPlugin(context: Context) {
        // Skips the plugin only when host settings exist and say launch is disabled.
        if (getHostSettings() != null && !getHostSettings()!!.isLaunchEnabled()) {
            return
        }
        val cls = JsonUtils.findClass(StringDecoder.decode("", ""))
        if (cls == null) {
            logger.logDebug(StringDecoder.decode("", ""))
        } else {
            try {
                val method = cls.getDeclaredMethod(
                    StringDecoder.decode("", ""),
                    settings.Api::class.java,
                    Context::class.java
                )
                method.isAccessible = true
                method.invoke(null, this, context)
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    override fun getContext(): Context? {
        return this.application
    }

    /**
     * Prefers deviceInfo.appId and falls back to a string read from the header, which can be
     * empty. Before init it returns an empty string.
     */
    override fun getDid(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        val did = deviceInfo!!.appId
        if (!TextUtils.isEmpty(did)) return did

        val header = deviceInfo!!.header
        return header.optString(StringDecoder.decode("", ""), "")
    }

    /**
     * Returns the packer timestamp as text, which setNetworkTime sets; null before init.
     */
    override fun getServerTime(): String? {
        if (isUnavailable(StringDecoder.decode("", ""))) return null
        return engine!!.eventPacker.timestamp.toString()
    }

    override fun getDeviceIdString(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return deviceInfo!!.getDeviceIdFromStore()
    }

    /**
     * Before init this returns a new empty object; afterwards it returns the configuration's JSON
     * cache object itself.
     */
    override fun getStats(): JSONObject {
        return if (engine == null) JSONObject() else engine!!.configuration.getJsonCache()
    }

    /**
     * Marked WorkerThread because flushEvents runs here on the calling thread. Its duration is
     * reported to the session state.
     */
    @WorkerThread
    override fun flush() {
        if (isUnavailable(StringDecoder.decode("", ""))) {
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        engine!!.flushEvents(null, true)
        EventReporter.report(
            getSessionState(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            startTime
        )
    }

    override fun trackObject(o: Any?) {
        trackPageView(o, null)
    }

    @Deprecated("Same as getAppId()")
    override fun getAid(): String {
        return this.appId
    }

    override fun getClientId(): String {
        if (isDisabled(StringDecoder.decode("", ""))) return ""
        return deviceInfo!!.getClientId()
    }

    /**
     * Writes each id into the engine's header state and persists it into customParams only when
     * putHeaderValue reports a change. Example: an unchanged userId with a new deviceId persists
     * only the device value. Because one id changed, the session task and the uploader are both
     * still scheduled.
     */
    override fun updateIdentity(userId: String, deviceId: String) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        val stateUser = requestSync.deviceState
        val updatedUser = stateUser.putHeaderValue(StringDecoder.decode("", ""), userId)
        if (updatedUser) {
            stateUser.localState.customParams.putString(
                StringDecoder.decode("", ""),
                userId
            )
        }

        val stateDevice = requestSync.deviceState
        val updatedDevice = stateDevice.putHeaderValue(StringDecoder.decode("", ""), deviceId)
        if (updatedDevice) {
            stateDevice.localState.customParams.putString(
                StringDecoder.decode("", ""),
                deviceId
            )
        }
        if (updatedUser || updatedDevice) {
            requestSync.scheduleTask(requestSync.sessionTask)
            requestSync.scheduleTask(requestSync.uploader)
        }
    }

    /**
     * Holding lock means this branch sees deviceInfo and engine either both null or both set,
     * because init assigns them in the same locked block. Before init each call overwrites both
     * pending values, including with null.
     */
    override fun setIdentity(userId: String?, deviceId: String?) {
        synchronized(lock) {
            if (deviceInfo == null) {
                pendingAppId.value = userId
                pendingAppId.isSet = true
                logger.logDebug(StringDecoder.decode("", "") + userId)
                pendingDeviceId.value = deviceId
                pendingDeviceId.isSet = true
                logger.logDebug(StringDecoder.decode("", "") + deviceId)
                return
            }

            val startTime = SystemClock.elapsedRealtime()
            engine!!.updateIdentity(userId, deviceId)
            EventReporter.report(
                getSessionState(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                startTime
            )
        }
    }

    /**
     * Keeps only non-empty names. Example: ["a", "", null] becomes {"a"}. An empty result, or a
     * null or empty list, sets requester to null and removes any earlier filter. simple picks
     * ContainsFilter, otherwise StrictEventFilter.
     */
    override fun setFilterKeys(blocked: List<String?>?, simple: Boolean) {
        var filter: NetworkRequester? = null
        if (blocked != null && !blocked.isEmpty()) {
            val blockedSet = HashSet<String>()
            for (item: String? in blocked) {
                if (!TextUtils.isEmpty(item)) {
                    blockedSet.add(item!!)
                }
            }
            if (!blockedSet.isEmpty()) {
                filter = if (simple) ContainsFilter(blockedSet, null) else StrictEventFilter(blockedSet, null)
            }
        }
        this.requester = filter
    }

    /**
     * Clears the registered identity listeners but keeps the manager, so setIdentityListener can
     * add new ones to it.
     */
    override fun stop() {
        val manager = this.listenerManager
        if (manager != null) {
            manager.listeners.clear()
        }
    }

    /**
     * Encodes the payload with the current request header, or with a null header before init.
     */
    override fun encodePayload(
        context: Context?,
        payload: String?,
        simple: Boolean,
        sourceType: settings.SourceType?
    ): String? {
        return requestHandler.encode(
            if (deviceInfo == null) null else deviceInfo!!.getRequestHeader(), payload,
            simple, sourceType
        )
    }

    /**
     * Checks the value types of js with JsonUtils.checkValueTypes and rejects it with a warning
     * when the check returns false. If the check itself throws, the error is only logged and js is
     * still added as login info.
     */
    override fun processNames(js: JSONObject?) {
        if (this.isUnavailable(StringDecoder.decode("", ""))) {
            return
        }
        if (js != null && js.length() != 0) {
            try {
                val valid: Boolean = JsonUtils.checkValueTypes(
                    js,
                    arrayOf<Class<*>>(String::class.java, Int::class.javaObjectType),
                    arrayOf<Class<*>>(String::class.java)
                )
                if (!valid) {
                    logger.logWarn(StringDecoder.decode("", ""))
                    return
                }
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
            EventLogger.addJsonParams(logger, js)
            engine!!.addLoginInfo(js)
        }
    }

    /**
     * Looks up a class by name and invokes its static declared method taking (View, String),
     * forcing access first. A missing class only logs a warning.
     */
    override fun setViewTag(view: View, s: String) {
        val cls = JsonUtils.findClass(StringDecoder.decode("", ""))
        if (cls == null) {
            logger.logWarn(StringDecoder.decode("", ""))
        } else {
            try {
                val method =
                    cls.getDeclaredMethod(StringDecoder.decode("", ""), View::class.java, String::class.java)
                method.isAccessible = true
                method.invoke(null, view, s)
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    override fun setActivityPending(activity: Activity?) {
        trackPageView(activity, null)
    }

    /**
     * Accepts only objects that are instances of one of two named types. It fetches their Window
     * through a no-arg method found by reflection and tags its decor view. setDialogTag and
     * tagView use the same tag id, so the last call on a view wins.
     */
    override fun setWindowTag(window: Any?, s: String?) {
        if (window == null) {
            return
        }
        if (!JsonUtils.isInstanceOfAny(window, StringDecoder.decode("", ""), StringDecoder.decode("", ""))) {
            logger.logWarn(StringDecoder.decode("", ""))
        } else {
            try {
                val w = window.javaClass.getMethod(StringDecoder.decode("", "")).invoke(window) as Window?
                if (w != null) {
                    w.decorView.setTag(
                        R.id.applog_tag_view_id,
                        s
                    )
                }
            } catch (e: NoSuchMethodException) {
                logger.logError(StringDecoder.decode("", ""), e)
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    override fun setDialogTag(dialog: Dialog?, s: String?) {
        if (dialog != null && dialog.window != null) {
            dialog.window!!.decorView.setTag(
                R.id.applog_tag_view_id,
                s
            )
        }
    }

    override fun setActivityCallback(activity: Activity?, values: JSONObject?) {
        trackPageView(activity, values)
    }

    override fun getHeader(): JSONObject? {
        if (isDisabled(StringDecoder.decode("", ""))) return null
        return deviceInfo!!.getRequestHeader()
    }

    /**
     * Non-Activity contexts are ignored; the activity's hashCode is passed as the options value.
     */
    override fun trackActivity(context: Context) {
        if (context is Activity) {
            this.startActivityTrack(context, context.hashCode())
        }
    }

    override fun setStringParam(s: String) {
        this.setRecordParam(StringDecoder.decode("", ""), s)
    }

    /**
     * Persists the tag into customParams only when putHeaderValue reports a change.
     */
    override fun setSessionTag(tag: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val headerManager = deviceInfo!!
        if (headerManager.putHeaderValue(StringDecoder.decode("", ""), tag)) {
            headerManager.localState.customParams.putString(StringDecoder.decode("", ""), tag)
        }
    }

    override fun setTopState(s: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        deviceInfo!!.setTopState(s)
    }

    override fun addIgnoredView(view: View?) {
        if (view == null) {
            return
        }
        ignoredViewIds.add(JsonUtils.getViewKey(view))
    }

    /**
     * Checks the exact view key first, then each ignored class with isInstance, so subclasses
     * match.
     */
    override fun isIgnoredView(view: View?): Boolean {
        if (view == null) {
            return false
        }
        if (ignoredViewIds.contains(JsonUtils.getViewKey(view))) {
            return true
        }
        for (clazz in ignoredViewClasses) {
            if (clazz.isInstance(view)) {
                return true
            }
        }
        return false
    }

    override fun getConfigListener(): settings.ConfigListener? {
        return configListener
    }

    override fun getSessionRecord(): settings.ConfigSpec? {
        return if (isUnavailable(StringDecoder.decode("", ""))) null else engine!!.configSpec
    }

    override fun getSyncedHost(): String? {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            null
        } else configuration!!.getHostString()
    }

    /**
     * Overwrites the packer timestamp that getServerTime later reports.
     */
    override fun setNetworkTime(value: Long) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        engine!!.eventPacker.timestamp = value
    }

    /**
     * Matches only the exact class through its canonical-name hash, not its subclasses, unlike
     * isIgnoredView.
     */
    override fun isIgnoredClass(clazz: Class<*>?): Boolean {
        if (clazz == null) {
            return false
        }
        val className = clazz.canonicalName
        if (TextUtils.isEmpty(className)) {
            return false
        }
        return ignoredClassHashes.contains(className!!.hashCode())
    }

    /**
     * A null or empty array is ignored. Before init the keys are removed from the buffered events.
     */
    override fun removeKeys(removeEventParamsKeys: Array<String>?) {
        if (removeEventParamsKeys == null || removeEventParamsKeys.size == 0) {
            return
        }
        for (key in removeEventParamsKeys) {
            StringDecoder.decode("", "")
        }

        // After init, any queued message 4 is removed before the new one is posted, so only the
        // latest removal request stays queued.
        if (engine == null) {
            pendingEvents.removeKeys(removeEventParamsKeys)
        } else {
            val requestSync = engine!!
            requestSync.eventHandler.removeMessages(4)
            requestSync.eventHandler.obtainMessage(4, removeEventParamsKeys).sendToTarget()
        }
    }

    override fun isTrackingEnabled(): Boolean {
        return engine != null && engine!!.isTrackingEnabled()
    }

    /**
     * A later call for the same view key replaces the earlier props.
     */
    override fun putViewProperties(view: View?, props: JSONObject?) {
        if (view == null || props == null) {
            return
        }
        viewProperties.put(JsonUtils.getViewKey(view), props)
    }

    override fun getViewProperties(view: View?): JSONObject? {
        return if (view == null) null else viewProperties.get(JsonUtils.getViewKey(view))
    }

    /**
     * Sends request type 0 through IpcQuery on the engine's worker handler. Without that handler
     * nothing is sent and the callback is not called. setPendingRecordV2 is the same with type 1.
     */
    override fun queryBatch(data: JSONObject?, callback: LoadListener?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        if (requestSync.workerHandler != null) {
            IpcQuery.send(requestSync, 0, data, callback, requestSync.workerHandler, false)
        }
    }

    override fun setPendingRecordV2(data: JSONObject?, callback: LoadListener?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        if (requestSync.workerHandler != null) {
            IpcQuery.send(requestSync, 1, data, callback, requestSync.workerHandler, false)
        }
    }

    /**
     * Rejects values that fail the Integer-only type check. A check that throws is only logged,
     * and the values are still passed to setAppInfo.
     */
    override fun updateInitConfig(values: JSONObject?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        if (values != null && values.length() != 0) {
            try {
                val valid: Boolean = JsonUtils.checkValueTypes(
                    values,
                    arrayOf<Class<*>>(Int::class.javaObjectType),
                    null
                )
                if (!valid) {
                    logger.logWarn(StringDecoder.decode("", ""))
                    return
                }
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
            EventLogger.addJsonParams(logger, values)
            engine!!.setAppInfo(values)
        }
    }

    /**
     * Accepts only classes assignable to one of IoUtils.rootTypes or IoUtils.activityTypes. Other
     * classes are logged and skipped, and null entries are skipped silently.
     */
    override fun addIgnoredClasses(vararg classes: Class<*>?) {
        for (clazz in classes) {
            if (clazz != null) {
                val supported =
                    IoUtils.rootTypes.any { it.isAssignableFrom(clazz) } ||
                        IoUtils.activityTypes.any { it.isAssignableFrom(clazz) }
                if (!supported) {
                    logger.logWarn(
                        StringDecoder.decode("", ""),
                        clazz
                    )
                    continue
                }

                val className = clazz.canonicalName
                if (TextUtils.isEmpty(className)) {
                    continue
                }
                ignoredClassHashes.add(className!!.hashCode())
            }
        }
    }

    override fun getRequester(): NetworkRequester? {
        return requester
    }

    override fun setEmptyCallback(callback: SyncHelper) {
    }

    override fun isHostAvailable(): Boolean {
        return this.started
    }

    override fun isSyncReady(): Boolean {
        return this.deviceInfo != null && deviceInfo!!.isSyncEnabled()
    }

    /**
     * Persists the session id into customParams only when putHeaderValue reports a change.
     */
    override fun setSessionId(sessionId: String) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val headerManager = deviceInfo!!
        if (headerManager.putHeaderValue(StringDecoder.decode("", ""), sessionId)) {
            val localState = headerManager.localState
            localState.customParams.putString(
                StringDecoder.decode("", ""),
                sessionId
            )
        }
    }

    override fun getSessionIdString(): String {
        return if (engine != null) engine!!.getSessionIdString() ?: "" else ""
    }

    /**
     * Uses getMethod, so unlike setViewTag it finds only public methods, inherited ones included,
     * and does not change accessibility. A missing class is not logged.
     */
    override fun setViewId(view: View, viewId: String) {
        val cls = JsonUtils.findClass(StringDecoder.decode("", ""))
        if (cls != null) {
            try {
                val method =
                    cls.getMethod(StringDecoder.decode("", ""), View::class.java, String::class.java)
                method.invoke(null, view, viewId)
            } catch (e: Throwable) {
                logger.logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    override fun getLaunchCount(): Int {
        return initState
    }

    override fun setLaunchCount(count: Int) {
        this.initState = count
    }

    /**
     * Stores the flag. When an app id is set and no worker is available, it submits a provider
     * that builds the report only when called.
     */
    override fun setAsyncEnabled(debugEnabled: Boolean) {
        this.debugEnabled = debugEnabled
        if (JsonUtils.isNonBlankString(appId) && !TaskRunner.isWorkerAvailable()) {
            // provide reads appId and the captured flag when it runs, not when it is submitted.
            val info = object : JsonProvider {
                override fun provide(): Any? {
                    val result = JSONObject()
                    val values = JSONObject()
                    try {
                        result.put(StringDecoder.decode("", ""), appId)
                    } catch (e: Throwable) {
                        // If the first put fails, the result is returned without the nested values
                        // object.
                        return result
                    }
                    try {
                        values.put(
                            StringDecoder.decode("", ""),
                            debugEnabled
                        )
                        result.put(StringDecoder.decode("", ""), values)
                    } catch (ignore: Throwable) {
                    }
                    return result
                }
            }
            TaskRunner.submit(StringDecoder.decode("", ""), info)
        }
    }

    override fun isAsyncEnabled(): Boolean {
        return debugEnabled
    }

    override fun getAppId(): String {
        return this.appId
    }

    override fun getUserIdentity(): String {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            ""
        } else deviceInfo!!.getUserIdentity()
    }

    override fun getAbVersion(): String {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            ""
        } else deviceInfo!!.getAbVersion()
    }

    override fun setListener(listener: settings.Listener?) {
        this.listener = listener
    }

    override fun getListener(): settings.Listener? {
        return listener
    }

    /**
     * Returns the header manager's isNewUser, or false before init.
     */
    override fun isEnabledFlag(): Boolean {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            false
        } else deviceInfo!!.isNewUser
    }

    /**
     * An empty key is ignored, while a null value is still passed on as a one-entry map.
     */
    override fun setRecordParam(key: String?, value: Any?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        if (!TextUtils.isEmpty(key)) {
            val map = HashMap<String, Any?>()
            map.put(key!!, value)
            EventLogger.addParams(logger, map)
            deviceInfo!!.setCustomParams(map)
        }
    }

    override fun getSsidString(): String {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            ""
        } else deviceInfo!!.getSsid()
    }

    /**
     * Assigns enabled to syncDisabled, and when sync then reports disabled it clears one header
     * value with null. The report is submitted without an app id check, because passing the
     * deviceInfo gate already means init accepted a non-blank app id.
     */
    override fun setDebugMode(enabled: Boolean) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val headerManager = deviceInfo!!
        headerManager.syncDisabled = enabled
        if (!headerManager.isSyncEnabled()) {
            headerManager.putHeaderValue(StringDecoder.decode("", ""), null)
        }
        if (!TaskRunner.isWorkerAvailable()) {
            val info = object : JsonProvider {
                override fun provide(): Any? {
                    val result = JSONObject()
                    val values = JSONObject()
                    try {
                        result.put(StringDecoder.decode("", ""), appId)
                    } catch (e: Throwable) {
                        return result
                    }
                    try {
                        values.put(
                            StringDecoder.decode("", ""),
                            enabled
                        )
                        result.put(StringDecoder.decode("", ""), values)
                    } catch (ignore: Throwable) {
                    }
                    return result
                }
            }
            TaskRunner.submit(StringDecoder.decode("", ""), info)
        }
    }

    /**
     * A null json is ignored before the init check. A changed header value is also saved as a
     * string in the preferences.
     */
    override fun saveHeaderData(json: JSONObject?) {
        if (json == null) {
            return
        }
        if (isDisabled(StringDecoder.decode("", ""))) return

        val headerManager = deviceInfo!!
        if (headerManager.putHeaderValue(
                StringDecoder.decode("", ""),
                json
            )
        ) {
            val localState = headerManager.localState
            localState.preferences.putString(
                StringDecoder.decode("", ""),
                json.toString()
            )
        }
    }

    /**
     * Sets the header value without the change check or persistence used by saveHeaderData.
     */
    override fun setExtraHeader(json: JSONObject?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        deviceInfo!!.putHeaderValue(StringDecoder.decode("", ""), json)
    }

    override fun setAbParam(value: String?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        deviceInfo!!.setAbParam(value)
    }

    fun getUserInfo(): UserInfo {
        return userInfo
    }

    override fun isDebugEnabledFlag(): Boolean {
        return getHostSettings() != null && getHostSettings()!!.isDebug()
    }

    /**
     * Before init only pendingAppId is set, outside lock, and the pending device id is left as it
     * was. After init it calls setIdentity with the current device id, so only the user side
     * changes.
     */
    override fun setUserId(userId: String?) {
        if (deviceInfo == null) {
            pendingAppId.value = userId
            pendingAppId.isSet = true
            logger.logDebug(BuilderFactory.concat(StringDecoder.decode("", ""), userId))
            return
        }
        setIdentity(userId, deviceInfo!!.getDeviceId())
    }

    /**
     * Uses the user info reached through deviceInfo.appConfig. When its source is a ProcessHolder,
     * the account goes to that holder's account store, and nothing happens if the store is null.
     * Otherwise the account is stored on the user info directly.
     */
    override fun setAccount(account: Account?) {
        if (isDisabled(StringDecoder.decode("", ""))) return
        val accountInfo = deviceInfo!!.appConfig.userInfo
        val source = accountInfo.accountSource
        if (source is ProcessHolder) {
            val accountStore = source.accountStore
            if (accountStore != null) {
                accountStore.attachAccount(account)
            }
        } else {
            accountInfo.account = account
        }
    }

    override fun isRecordEnabled(): Boolean {
        return recordEnabled
    }

    /**
     * Same reporting path as setAsyncEnabled, with the record flag as the value.
     */
    override fun setBatchingEnabled(enabled: Boolean) {
        this.recordEnabled = enabled
        if (JsonUtils.isNonBlankString(appId) && !TaskRunner.isWorkerAvailable()) {
            val provider = object : JsonProvider {
                override fun provide(): Any? {
                    val result = JSONObject()
                    val values = JSONObject()
                    try {
                        result.put(StringDecoder.decode("", ""), appId)
                    } catch (e: Throwable) {
                        return result
                    }
                    try {
                        values.put(
                            StringDecoder.decode("", ""),
                            enabled
                        )
                        result.put(StringDecoder.decode("", ""), values)
                    } catch (ignore: Throwable) {
                    }
                    return result
                }
            }
            TaskRunner.submit(StringDecoder.decode("", ""), provider)
        }
    }

    override fun getLastResult(): SyncHelper? {
        return null
    }

    fun isLaunched(): Boolean {
        return launched
    }

    override fun isAppVersionValid(): Boolean {
        return getHostSettings() != null && getHostSettings()!!.isAppVersionValid()
    }

    override fun setInitListener(callback: settings.InitListener?) {
        StoreHelper.setInitListener(callback)
    }

    override fun removeInitListener(callback: settings.InitListener?) {
        StoreHelper.removeInitListener(callback)
    }

    /**
     * A null map is logged as a warning; otherwise the map and callback go to the engine's id
     * binder.
     */
    override fun setIdCallback(callback: Map<String, String>?, biz: IDBindCallback?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        if (callback == null) {
            requestSync.appConfig.logger.logWarn(StringDecoder.decode("", ""))
        } else {
            requestSync.idBinder.bind(callback, biz)
        }
    }

    /**
     * Adds up to four entries, each only when non-empty. Every getter returns an empty string
     * before init, so the map is then left unchanged.
     */
    override fun setEncryptedRequest(z: MutableMap<String, String>) {
        val did = getDid()
        if (!TextUtils.isEmpty(did)) {
            z.put(StringDecoder.decode("", ""), did)
        }
        val userId = getUserIdentity()
        if (!TextUtils.isEmpty(userId)) {
            z.put(StringDecoder.decode("", ""), userId)
        }
        val abVersion = getAbVersion()
        if (!TextUtils.isEmpty(abVersion)) {
            z.put(StringDecoder.decode("", ""), abVersion)
        }
        val userIdValue = getUserIdOrEmpty()
        if (!TextUtils.isEmpty(userIdValue)) {
            z.put(StringDecoder.decode("", ""), userIdValue)
        }
    }

    /**
     * Flags the current timer task as cancelled. It then builds a new one by reflection from
     * (EventDispatcher, String) and posts it as message 9. If the class is missing, the old task
     * stays cancelled and nothing replaces it. A construction failure or a null worker handler is
     * caught and logged.
     */
    override fun startTask(key: String) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        val timerTask = requestSync.timerTask
        if (timerTask != null) {
            timerTask.cancelled = true
        }
        val cls = JsonUtils.findClass(StringDecoder.decode("", ""))
        if (cls != null) {
            try {
                val constructor = cls.getConstructor(
                    EventDispatcher::class.java,
                    String::class.java
                )
                requestSync.timerTask = constructor.newInstance(requestSync, key) as TimerTaskItem
                requestSync.workerHandler!!.sendMessage(
                    requestSync.workerHandler!!.obtainMessage(
                        9,
                        requestSync.timerTask
                    )
                )
            } catch (e: Throwable) {
                requestSync.appConfig.logger.logError(StringDecoder.decode("", ""), e)
            }
        }
    }

    override fun onPause(activity: Context) {
        if (activity is Activity) {
            onActivityPausedInternal()
        }
    }

    /**
     * Synchronized on this instance, the same monitor getAbTestManager uses.
     */
    @Synchronized
    override fun setIdentityListener(listener: settings.IdentityListener?) {
        if (listenerManager == null) {
            listenerManager = ListenerManager()
        }
        listenerManager!!.add(listener)
    }

    /**
     * Checks, in order, the cached manager, the host settings' AB spec and a new
     * AbTestManagerImpl. The host spec is returned without being cached, so the fallback is
     * created only when no spec exists.
     */
    override fun getAbTestManager(): AbTestManager {
        if (abTestManager != null) {
            return abTestManager!!
        }
        if (getHostSettings() != null && getHostSettings()!!.getAbSpec() != null) {
            return getHostSettings()!!.getAbSpec()
        }
        // A second null check inside the monitor keeps two racing callers from each creating a
        // manager.
        synchronized(this) {
            if (abTestManager == null) {
                abTestManager = AbTestManagerImpl(
                    handlerProvider
                )
            }
        }
        return abTestManager!!
    }

    override fun removeIdentityListener(listener: settings.IdentityListener?) {
        val manager = listenerManager
        if (manager != null) {
            manager.remove(listener)
        }
    }

    /**
     * Null or empty props are ignored after the engine check; otherwise they are logged and passed
     * to the engine as a raw event.
     */
    override fun trackRaw(props: JSONObject?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        if (props != null && props.length() != 0) {
            EventLogger.addJsonParams(logger, props)
            engine!!.trackRaw(props)
        }
    }

    /**
     * Drops an empty name with a verbose log. Otherwise it logs the event and enqueues a
     * ProfileEvent stamped with appId, type eventType and the params as a string. It then reports
     * the enqueue time and a counter of 1 with the session id. Before init getSessionState returns
     * null, so nothing is reported but the event is still buffered.
     */
    override fun trackEventWithType(s: String, js: JSONObject?, eventType: Int) {
        if (TextUtils.isEmpty(s)) {
            logger.logVerbose(StringDecoder.decode("", ""))
            return
        }
        logger.logEvent(
            Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", ""), s,
            eventType,
            js?.toString()
        )
        val startTime = SystemClock.elapsedRealtime()
        EventLogger.addEvent(logger, s, js)
        val ev = ProfileEvent(appId, s, false, js?.toString(), eventType)
        enqueueEvent(ev)

        val sink = getSessionState()
        val sessionId = getSessionIdString()
        val currentTime = SystemClock.elapsedRealtime()

        val timing = TimingEvent()
        timing.name = StringDecoder.decode("", "")
        timing.duration = currentTime - startTime
        // The session state is cast to SessionStateImpl, which throws ClassCastException for any
        // other implementation.
        if (sink != null) {
            (sink as SessionStateImpl).report(timing)
        }

        if (sink != null) {
            val event = CounterEvent(0L, sessionId ?: "", 1L)
            (sink as SessionStateImpl).report(event)
        }
    }

    override fun setInterceptor(interceptor: Interceptor?) {
        this.interceptor = interceptor
    }

    override fun createBuilder(b: String): EventBuilder {
        val builder = EventBuilder(this)
        builder.eventName = b
        return builder
    }

    override fun startActivityTrack(activity: Activity, options: Int) {
        if (activityMonitor != null) {
            activityMonitor!!.onResume(activity, options)
        }
    }

    /**
     * Removal with the same pair works only if the wrapper made here compares equal to the one
     * added.
     */
    override fun addEventAction(f: settings.EventInfo?, n: settings.EventParams?) {
        collector.add(JsonUtils.wrapEventObserver(f, n))
    }

    override fun addEventObserver(f: settings.EventInfo?) {
        collector.add(JsonUtils.wrapEventObserver(f, null))
    }

    override fun removeEventObserver(f: settings.EventInfo?) {
        collector.remove(JsonUtils.wrapEventObserver(f, null))
    }

    override fun removeEventAction(f: settings.EventInfo?, n: settings.EventParams?) {
        collector.remove(JsonUtils.wrapEventObserver(f, n))
    }

    override fun registerDataObserver(observer: settings.DataObserver?) {
        observerRegistry.add(observer)
    }

    override fun unregisterDataObserver(observer: settings.DataObserver?) {
        observerRegistry.remove(observer)
    }

    /**
     * Sets the engine's clipboardEnabled flag, then reports the change the same way as the other
     * toggles.
     */
    override fun setAutoTrackEnabled(enabled: Boolean) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        engine!!.activityListener.clipboardEnabled = enabled

        if (!TaskRunner.isWorkerAvailable()) {
            val info = object : JsonProvider {
                override fun provide(): Any? {
                    val result = JSONObject()
                    val values = JSONObject()
                    try {
                        result.put(StringDecoder.decode("", ""), appId)
                    } catch (e: Throwable) {
                        return result
                    }
                    try {
                        values.put(
                            StringDecoder.decode("", ""),
                            enabled
                        )
                        result.put(StringDecoder.decode("", ""), values)
                    } catch (ignore: Throwable) {
                    }
                    return result
                }
            }
            TaskRunner.submit(StringDecoder.decode("", ""), info)
        }
    }

    /**
     * Throttles config pulls by the engine's pullInterval. Example: an interval of 60000, a last
     * pass at 1000000 and now 1030000 give remaining 30000, so onThrottled(30000) is called. Now
     * 1070000 gives -10000, which records the time and posts message 18 with arg1 type, arg2 -1
     * and the callback. A remaining of exactly 0 is still throttled, and abs keeps a clock that
     * moved backwards from opening the gate.
     */
    override fun requestConfig(type: Int, callback: settings.ConfigCallback?) {
        if (engine == null) {
            val error = AssertionError(StringDecoder.decode("", ""))
            TraceException().initCause(error).printStackTrace()
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        val now = System.currentTimeMillis()
        val remaining = engine!!.pullInterval - Math.abs(now - lastTimestamp)
        if (remaining < 0L) {
            lastTimestamp = now
            val handler = engine!!.eventHandler
            handler.sendMessage(handler.obtainMessage(18, type, -1, callback))
        } else if (callback != null) {
            callback.onThrottled(remaining)
        } else {
            logger.logWarn(StringDecoder.decode("", ""))
        }
        EventReporter.report(
            getSessionState(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            startTime
        )
    }

    /**
     * Pulls with type -1 and no callback, so a throttled call only logs a warning.
     */
    override fun pullConfig() {
        requestConfig(-1, null)
    }

    override fun onEventV3(s: String, js: JSONObject?) {
        trackEventWithType(s, js, 0)
    }

    override fun setPendingRecordV3(vararg classes: Class<*>) {
        ignoredViewClasses.addAll(Arrays.asList(*classes))
    }

    /**
     * Schedules the session task and, when the host settings ask for it, also requests a flush.
     */
    override fun setConfigSpec(value: settings.ConfigSpec?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        requestSync.configSpec = value
        requestSync.scheduleTask(requestSync.sessionTask)
        if (requestSync.configuration.hostSettings.shouldFlushOnConfig()) {
            requestSync.requestFlush(true)
        }
    }

    override fun getSessionState(): SessionState? {
        return if (isUnavailable(StringDecoder.decode("", ""))) null else engine!!.sessionState
    }

    override fun setConfigListener(listener: settings.ConfigListener?) {
        configListener = listener
    }

    override fun getInterceptor(): Interceptor? {
        return this.interceptor
    }

    override fun getUniqueId(): String {
        return if (isDisabled(StringDecoder.decode("", ""))) {
            ""
        } else deviceInfo!!.getUserUniqueId()
    }

    /**
     * Prints a diagnostic trace and returns before init; otherwise it clears the login info, top
     * state and account info.
     */
    override fun resetState() {
        if (deviceInfo == null) {
            val error = AssertionError(StringDecoder.decode("", ""))
            TraceException().initCause(error).printStackTrace()
            return
        }
        val headerManager = deviceInfo!!
        headerManager.setLoginInfo(null)
        headerManager.setTopState("")
        headerManager.setAccountInfo(null)
    }

    override fun setLocation(latitude: Float, longitude: Float, city: String?) {
        if (deviceInfo == null) {
            logger.logWarn(StringDecoder.decode("", ""))
        } else {
            pendingLocation = LocationInfo(latitude, longitude, city)
        }
    }

    override fun getUserIdOrEmpty(): String {
        return if (isDisabled(StringDecoder.decode("", ""))) "" else deviceInfo!!.header.optString(
            StringDecoder.decode("", ""), ""
        )
    }

    /**
     * Drops any queued message 15 before posting the new one, so only the latest page flag is
     * pending.
     */
    override fun setPageFlag(z: Boolean, pageName: String?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val requestSync = engine!!
        requestSync.workerHandler!!.removeMessages(15)
        requestSync.workerHandler!!.obtainMessage(15, arrayOf<Any?>(z, pageName)).sendToTarget()
    }

    override fun getDeepLinkUrl(): String? {
        return if (engine != null) engine!!.activityListener.deepLinkUrl else null
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
        JSONException::class
    )
    /**
     * Clears the link handler's state, then stores the URI text when one is given. The link's
     * params are mapped into a JsonRecord. Only a non-empty headline resets retryCount and posts
     * message 1 with the parsed record.
     */
    override fun onDeepLink(uri: Uri?) {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        val linkHandler = engine!!.activityListener
        linkHandler.reset()
        if (uri != null) {
            linkHandler.deepLinkUrl = uri.toString()
        }
        val linkLogger = linkHandler.getLogger()
        linkLogger.logLevel(3, StringDecoder.decode("", ""), linkHandler.deepLinkUrl)
        val handler = linkHandler.getHandler()
        val paramFromLink = LinkUtils.getParamFromLink(uri)
        val linkParams = JsonModelMapper.INSTANCE.fromJson(paramFromLink, JsonRecord::class.java)
        val linkValue = linkParams?.headline
        if (!(linkValue == null || linkValue.length == 0)) {
            linkHandler.retryCount = 0
            handler.sendMessage(handler.obtainMessage(1, linkParams))
        }
    }

    /**
     * Returns an immutable empty map before init. Afterwards it returns a one-entry HashMap whose
     * value is the stored string, or empty when none is stored.
     */
    override fun getCustomParams(): Map<String, String> {
        val store = this.configuration ?: return Collections.emptyMap()
        val string = store.customParams.getString(StringDecoder.decode("", ""), "")
        val map = HashMap<String, String>()
        map.put(StringDecoder.decode("", ""), string ?: "")
        return map
    }

    override fun <T> getTypedConfig(key: String?, defaultValue: T?, type: Class<T>?): T? {
        if (isDisabled(StringDecoder.decode("", ""))) return null
        return deviceInfo!!.getTypedConfig(key, defaultValue, type)
    }

    override fun getResultListener(): ResultListener? {
        return resultListener
    }

    override fun setResultListener(listener: ResultListener?) {
        this.resultListener = listener
    }

    override fun getTracker(): ViewExposureManager? {
        return tracker
    }

    override fun setConfigTag(tag: settings.ConfigTag?) {
        requestHandler.configTag = tag
    }

    /**
     * Sets started once. If init already set it from the host settings, this call does nothing,
     * even when the engine has not started session tracking.
     */
    override fun start() {
        if (isUnavailable(StringDecoder.decode("", ""))) return
        if (!started) {
            started = true
            val requestSync = engine!!
            if (!requestSync.started) {
                requestSync.startSessionTrack()
            }
        }
    }

    /**
     * Requests a flush with false and returns its result, timing the call for the session report;
     * false before init.
     */
    override fun flushSync(): Boolean {
        if (isUnavailable(StringDecoder.decode("", ""))) return false
        val startTime = SystemClock.elapsedRealtime()
        val result = engine!!.requestFlush(false)
        EventReporter.report(
            getSessionState(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            startTime
        )
        return result
    }

    override fun setLastSendTimeValue(l: Long?) {
        setLastSendTime(l)
    }

    override fun trackView(view: View?) {
        trackViewWithData(view, null)
    }

    override fun tagView(view: View?, s: String?) {
        if (view == null) {
            return
        }
        view.setTag(R.id.applog_tag_view_id, s)
    }

    /**
     * Passes a null activity to the monitor's pause callback.
     */
    override fun onActivityPausedInternal() {
        if (activityMonitor != null) {
            activityMonitor!!.onActivityPaused(null)
        }
    }

    override fun getSdkVersion(): String {
        return StringDecoder.decode("", "")
    }

    override fun toString(): String {
        return BuilderFactory.newBuilder(StringDecoder.decode("", "")).append(instanceCount.get())
            .append(StringDecoder.decode("", "")).append(appId)
            .append(StringDecoder.decode("", "")).append(this.hashCode())
            .toString()
    }

    /**
     * Looks up key s in the header manager's JSON cache. A hit records the entry's event id with
     * addUniqueId, tracks an event carrying that id, and returns the entry's value when it is
     * non-null. A miss or a null value returns defValue, and before init it returns null. The
     * lookup time is reported to the session state.
     */
    override fun <T> getTypedValue(s: String?, defValue: T?): T? {
        if (isDisabled(StringDecoder.decode("", ""))) return null
        val start = SystemClock.elapsedRealtime()
        val headerManager = deviceInfo!!
        val entry = headerManager.localState.jsonCache.optJSONObject(s)

        var newValue = defValue
        if (entry != null) {
            val event = entry.optString(StringDecoder.decode("", ""))
            val obj = entry.opt(StringDecoder.decode("", ""))
            headerManager.addUniqueId(event)
            try {
                val info = JSONObject()
                info.put(StringDecoder.decode("", ""), event)
                // Any failure while building or tracking the event is logged and does not stop the
                // value from being returned.
                headerManager.appConfig.trackEventWithType(
                    StringDecoder.decode("", ""),
                    info,
                    0
                )
            } catch (e: Throwable) {
                headerManager.appConfig.logger.logException(
                    Collections.singletonList(
                        StringDecoder.decode("", "")
                    ),
                    StringDecoder.decode("", ""), e
                )
            }
            if (obj != null) {
                // The cast is unchecked because of erasure. Example: a stored Integer requested as
                // String passes here and fails only where the caller uses the result.
                @Suppress("UNCHECKED_CAST")
                newValue = obj as T?
            }
        }
        EventReporter.report(
            getSessionState(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            start
        )
        return newValue
    }

    /**
     * Shared across all instances: instances uses CopyOnWriteArrayList so readers can iterate
     * while new instances are added, and instanceCount counts constructions.
     */
    companion object {
        @JvmField
        val instances: MutableList<AppConfig2> = CopyOnWriteArrayList()

        @JvmField
        val instanceCount = AtomicInteger(0)
    }

    /**
     * Returns the header manager's device id, or an empty string before init.
     */
    fun getIid(): String = if (deviceInfo == null) "" else deviceInfo!!.getDeviceId()

    /** A value of the header that the deep link handler sets. */
    fun setExtraValue(key: String, value: String?) {
        // Does nothing before init, because deviceInfo is still null.
        deviceInfo?.putHeaderValue(key, value)
    }

    fun setLinkValue(value: String?) {
        deviceInfo?.putHeaderValue(StringDecoder.decode("", ""), value)
    }

    /** The host's settings, as the exposure manager reads them. */
    val configRecord: settings.HostSettings?
        get() = getHostSettings()

    /** Tracks an event of the engine's own (exposures). */
    fun sendEvent(name: String, params: JSONObject?, type: Int) {
        // Goes through the same logging, enqueue and session reporting as trackEventWithType.
        trackEventWithType(name, params, type)
    }

    /**
     * True once init has built the engine.
     */
    fun isEnabled(): Boolean = engine != null

    /** Keeps whether the server allows the report under the key (ApiClient.sendReport). */
    fun setConsent(granted: Boolean, key: String?) {
        // The key is appended to a fixed prefix; Kotlin string concatenation turns a null key into
        // the text "null". Nothing is stored before init, because configuration is still null.
        configuration?.store?.putBoolean(StringDecoder.decode("", "") + key, granted)
    }
}
