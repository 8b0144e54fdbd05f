/*
 * Wraps the TDAnalytics SDK as one shared tracker: initialize configures the SDK once and starts
 * clock calibration, and track either sends an event or queues it. The initialized flag and the
 * pendingEvents queue are the shared state: events tracked before initialize are held, then
 * replayed by flushPendingEvents, which reportAttribution calls after logging the user in and
 * enabling auto-tracking. The ad helpers build property objects and route them through track, so
 * they obey the same queueing.
 */
package app.analytics

import android.content.Context
import android.os.Build

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig

import com.qq.e.R
import com.evtelin.connect.vo.response.AttributionAccurateResponse
import com.zenberia.rmon.App
import com.zenberia.rmon.thinkevent.AdType

import app.runtime.DeviceIds
import app.runtime.HttpTimeClock
import app.ui.AdConfig

import text.StringDecoder

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

object ThinkingTracker {
    /**
     * Exposes the singleton to Java callers as a static field; it is the same object, not a copy.
     */
    @JvmField
    val instance: ThinkingTracker = this

    @JvmField
    val PRESET_TEXT = StringDecoder.decode("", "")

    /**
     * Set only by initialize, after TDAnalytics.init returns; while false, track queues events
     * instead of sending them.
     */
    @JvmField
    var initialized = false

    // Events tracked before initialization, replayed by flushPendingEvents()
    @JvmField
    val pendingEvents = ArrayDeque<Pair<String, JSONObject?>>()

    // Calibrates the SDK clock from the Date header of an HTTP response
    @JvmStatic
    fun calibrateServerTime() {
        // The request runs synchronously on the calling thread, which is why initialize hands this
        // call to a dispatcher.
        try {
            val connection =
                URL(StringDecoder.decode("", "")).openConnection() as HttpURLConnection
            connection.connect()
            // HttpURLConnection reports a missing Date header as 0, so calibration is skipped
            // then; otherwise the SDK and HttpTimeClock get the same millisecond value.
            if (connection.responseCode == 200 && connection.date != 0L) {
                TDAnalytics.calibrateTime(connection.date)
                HttpTimeClock.setServerTime(connection.date)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception propagates to the caller.
            e.printStackTrace()
        }
    }
    fun initialize(context: Context) {
        // Repeated calls return at once, so the SDK is configured and calibration requested at
        // most once per process.
        if (initialized) return
        // Calibration is dispatched rather than awaited, so init below may run before the clock is
        // adjusted.
        Dispatchers.Default.dispatch(Dispatchers.IO){
            calibrateServerTime()
        }
        TDAnalytics.init(
            TDConfig.getInstance(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")).apply {
                setDefaultTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")))
            }
        )
        // Events queued before this point stay queued; only flushPendingEvents replays them.
        initialized = true
    }

    fun flushPendingEvents() {
        // Replays in insertion order through track, so each queued event is sent and flushed
        // individually before the queue is cleared.
        pendingEvents.forEach { (event, json) ->
            track(event, json)
        }
        pendingEvents.clear()
    }

    fun track(event: String, jsonObject: JSONObject?) {
        if (!initialized) {
            pendingEvents.add(Pair(event, jsonObject))
            return
        }
        // A null or empty object uses the overload without properties; for example, a fresh
        // JSONObject() has length 0 and is sent as a bare event.
        if (jsonObject == null || jsonObject.length() <= 0) {
            TDAnalytics.track(event)
        } else {
            TDAnalytics.track(event, jsonObject)
        }
        // Flushing after every event asks the SDK to upload now rather than waiting to batch.
        TDAnalytics.flush()
    }

    fun reportAttribution(dto: AttributionAccurateResponse) {
        // Logging in before replaying means queued and attribution events go out under
        // dto.appUserId.
        TDAnalytics.login(dto.appUserId)
        // auto-track event type flags
        TDAnalytics.enableAutoTrack(51)
        // Replay happens before the attribution event is built, so earlier events are sent first.
        flushPendingEvents()
        val json = JSONObject()
        // A dto.type of 0 selects the first decoded value; any other type selects the second.
        json.put(StringDecoder.decode("", ""),if (dto.type == 0) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
        json.put(StringDecoder.decode("", ""), App.appContext.getString(R.string.app_name))
        json.put(StringDecoder.decode("", ""),dto.appUserId)
        json.put(StringDecoder.decode("", ""),dto.advertPlatform)
        json.put(StringDecoder.decode("", ""), DeviceIds.getInstallId())
        json.put(StringDecoder.decode("", ""),dto.advertGroup)
        json.put(StringDecoder.decode("", ""),dto.advertAccount)
        json.put(StringDecoder.decode("", ""),dto.advertPlan)
        json.put(StringDecoder.decode("", ""),dto.conversionMode)
        json.put(StringDecoder.decode("", ""),Build.MANUFACTURER)
        json.put(StringDecoder.decode("", ""),dto.group)
        json.put(StringDecoder.decode("", ""),dto.appUserId)
        json.put(StringDecoder.decode("", ""),if (App.attributionReady) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
        track(StringDecoder.decode("", ""), json)
        // The same object is sent as an event and then stored as user properties through userSet.
        TDAnalytics.userSet(json)
    }

    fun trackAdEvent(eventName: String, codeId: String?, adType: AdType) {
        val json = JSONObject()
        // A failing put is logged and skipped, so the event is still tracked with whatever
        // properties were added.
        try {
            json.put(StringDecoder.decode("", ""), codeId)
            json.put(StringDecoder.decode("", ""), adType.name)
            json.put(StringDecoder.decode("", ""), AdConfig.instance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, json)
    }

    fun trackAdMetrics(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        scene: String?
    ) {
        val json = JSONObject()
        // Nullable arguments are put as given; as in trackAdEvent, errors only drop properties,
        // never the event.
        try {
            json.put(StringDecoder.decode("", ""), codeId)
            json.put(StringDecoder.decode("", ""), adType.name)
            json.put(StringDecoder.decode("", ""), ecpm)
            json.put(StringDecoder.decode("", ""), network)
            json.put(StringDecoder.decode("", ""), slotId)
            json.put(StringDecoder.decode("", ""), requestId)
            json.put(StringDecoder.decode("", ""), scene)
            json.put(StringDecoder.decode("", ""), AdConfig.instance)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        track(eventName, json)
    }

    fun trackAdError(
        eventName: String,
        codeId: String?,
        codeDesc: String,
        adType: AdType,
        errorMsg: String?,
        errorCode: Int
    ) {
        val jsonObject = JSONObject()
        // errorCode goes in as an Int, so it stays numeric in the properties.
        try {
            jsonObject.put(StringDecoder.decode("", ""), codeId)
            jsonObject.put(StringDecoder.decode("", ""), codeDesc)
            jsonObject.put(StringDecoder.decode("", ""), adType.name)
            jsonObject.put(StringDecoder.decode("", ""), errorMsg)
            jsonObject.put(StringDecoder.decode("", ""), errorCode)
            jsonObject.put(StringDecoder.decode("", ""), AdConfig.instance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, jsonObject)
    }


    fun addUserProperties(jsonObject: JSONObject?) {
        // Null or empty objects are ignored, so userAdd and flush run only when there is at least
        // one property.
        jsonObject?.let { property ->
            if (property.length() > 0) {
                TDAnalytics.userAdd(property)
                TDAnalytics.flush()
            }
        }
    }
}
