package app.api

import java.util.UUID
import org.json.JSONObject

/**
 * The session of the engine's events: each event gets the session id, a sequence number and the
 * user's ids (attach). A session starts with the first event, or after 30 s without events, and
 * ends when no page is open for ConfigStore.timeout (EventDispatcher message 7 adds flushMarker).
 * A new session asks for its events to go up at once (pendingFlag, needsSync).
 */
class KeyHolder(@JvmField val dispatcher: EventDispatcher) {
    @Volatile
    @JvmField
    var sessionId: String? = null

    /** The name of the page that is open. */
    @JvmField
    var label: String? = null

    /** The server's time, as the host sets it. */
    @JvmField
    var timestamp = 0L

    @JvmField
    var pendingFlag = false

    @JvmField
    var needsSync = false

    private var sequence = 0L

    private var lastEventTime = 0L

    /** Whether a session goes on. */
    val isBusy: Boolean
        get() = sessionId != null && System.currentTimeMillis() - lastEventTime < 30 * 60 * 1000L

    /** Gives the event, which was just put in the queue, its session. */
    fun append(config: AppConfig2, event: BaseEvent, queue: MutableList<BaseEvent>) {
        if (event is FlushMarker) {
            return
        }
        if (sessionId == null || event.timestamp - lastEventTime > 30_000L && label == null) {
            buildPageEvent(config, null, queue, true)
        }
        attach(config, event)
        lastEventTime = event.timestamp
        if (event is PageEvent) {
            label = if (event.isInvalid) event.pageName else null
        }
    }

    fun attach(config: AppConfig2, event: BaseEvent?) {
        if (event == null) {
            return
        }
        val state = dispatcher.deviceState
        event.appId = config.appId
        event.sessionId = sessionId
        event.sequence = ++sequence
        event.userUniqueId = state.getUserUniqueId()
        event.ssid = state.getSsid()
        event.abVersion = state.getAbVersionString()
    }

    /** Starts a new session (when asked), with its start event after the page's, and returns that event. */
    fun buildPageEvent(config: AppConfig2, page: PageEvent?, events: MutableList<in BaseEvent>, newSession: Boolean): SessionStart {
        if (newSession) {
            sessionId = UUID.randomUUID().toString()
            sequence = 0
            pendingFlag = true
            needsSync = true
        }
        val start = SessionStart()
        start.timestamp = page?.timestamp ?: System.currentTimeMillis()
        start.pageKey = page?.pageName
        attach(config, start)
        events.add(start)
        return start
    }

    /** Puts the event among those that are stored for upload (flush markers end the session instead). */
    fun collect(event: BaseEvent?, sending: MutableList<BaseEvent?>, config: AppConfig2) {
        if (event == null) {
            return
        }
        if (event is FlushMarker) {
            sessionId = null
            label = null
            return
        }
        if (event.sessionId == null) {
            attach(config, event)
        }
        needsSync = false
        sending.add(event)
    }

    /** The start of a session, uploaded as an event. */
    class SessionStart : BaseEvent() {
        @JvmField
        var pageKey: String? = null

        override fun getEventType(): String = "session_start"

        override fun toJson(): JSONObject {
            val json = JSONObject()
            writeToJson(json)
            json.put("page", pageKey)
            return json
        }
    }

    /** Ends the session when it goes through the queue. */
    class FlushMarker(page: String?) : BaseEvent() {
        init {
            label = page
        }

        override fun getEventType(): String = "flush"

        override fun toJson(): JSONObject = JSONObject()
    }

    companion object {
        @JvmField
        var flushMarker: FlushMarker? = null

        /** Whether the page event opens a page (the session goes on). */
        @JvmStatic
        fun isPending(page: PageEvent): Boolean = page.isInvalid
    }
}
