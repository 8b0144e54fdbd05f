/*
 * Tracks when views become visible on screen and reports an exposure event for each. Views are
 * registered per Activity by addExposureView, which merges per-view settings with the global
 * config into an ExposureRecord. checkExposures measures each registered view's visible area and
 * how long it has stayed visible. When a hidden view becomes visible, updateExposureState moves
 * its record's status forward and calls sendExposureEvent. sendExposureEvent builds the event
 * properties and sends the event only if the configured callback accepts them. List and pager
 * registration, and check-type selection, go to helper objects that are created on first use.
 */
package app.exposure

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.AppConfig2
import app.api.ExposureHelper
import app.api.ExposureRecord
import app.api.ExposureStatus
import app.api.RecyclerHelper
import app.api.VisibilityTracker
import app.api.ViewFilter
import app.api.ViewHiddenListener
import app.api.ViewShownListener
import app.api.ViewUtils
import app.api.WrappedDrawable
import app.list.ListExposureConfig
import com.bytedance.applog.exposure.ExposureCheckType
import com.bytedance.applog.exposure.ViewExposureParam
import org.json.JSONArray
import org.json.JSONObject
import text.StringDecoder
import java.util.WeakHashMap

class ViewExposureManager(private val host: AppConfig2) {

    private val visibilityTracker: VisibilityTracker
    private var config: ExposureConfig = defaultConfig
    /**
     * Keyed weakly by Activity and then by View, so entries disappear once the activity or view is
     * garbage collected and nothing here needs to unregister them.
     */
    private val exposureMap = WeakHashMap<Activity, WeakHashMap<View, ExposureRecord>>()
    private val exposureHelper by lazy { ExposureHelper(this) }
    private val recyclerHelper by lazy { RecyclerHelper(host) }
    private var initialized: Boolean = false

    init {
        visibilityTracker = VisibilityTracker(host.application ?: throw TypeCastException(StringDecoder.decode("", "")))
        // Shown and hidden listeners are attached only when exposure is enabled at construction;
        // otherwise the tracker exists but reports nothing to this manager.
        if (host.configRecord?.isExposureEnabled() ?: false) {
            if (!initialized) {
                visibilityTracker.addShownListener(ViewShownListener(this))
                visibilityTracker.addHiddenListener(ViewHiddenListener(this))
                initialized = true
            }
        } else {
            host.logger.info(StringDecoder.decode("", ""))
        }
    }

    fun sendExposureEvent(view: View, data: ExposureRecord) {
        try {
            val exposureData = data.data
            val eventName = exposureData.eventName ?: StringDecoder.decode("", "")
            val viewInfo = ViewUtils.getViewInfo(view, true)
            val properties = JSONObject()
            // Property-building errors are caught on their own, so the callback still runs with
            // whatever properties were added before the failure.
            try {
                properties.put(StringDecoder.decode("", ""), viewInfo.path)
                properties.put(StringDecoder.decode("", ""), viewInfo.pageName)
                properties.put(StringDecoder.decode("", ""), viewInfo.elementType)
                properties.put(StringDecoder.decode("", ""), viewInfo.elementId)
                properties.put(StringDecoder.decode("", ""), viewInfo.elementTag)
                properties.put(StringDecoder.decode("", ""), viewInfo.text)
                properties.put(StringDecoder.decode("", ""), viewInfo.className)
                if (!viewInfo.positions.isNullOrEmpty()) {
                    properties.put(StringDecoder.decode("", ""), JSONArray(viewInfo.positions))
                }

                if (!viewInfo.contents.isNullOrEmpty()) {
                    properties.put(StringDecoder.decode("", ""), JSONArray(viewInfo.contents))
                }
                properties.put(StringDecoder.decode("", ""), data.status.value)
                // The caller-supplied properties are merged with the view's derived properties.
                exposureData.properties?.run { ViewUtils.mergeSafely(this, properties) }
            } catch (e: Exception) {
                host.logger.report(7, StringDecoder.decode("", ""), e)
            }
            val expConfig = exposureData.config
            // A per-view callback wins over the global one; any failure here, including a missing
            // global callback, ends in the outer catch.
            val callback = expConfig?.exposureCallback
                ?: config.exposureCallback!!
            val detect = callback.invoke(ViewExposureParam(properties))
            if (detect) {
                host.sendEvent(eventName, properties, 0)
            }
            else {
                host.logger.info(StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + properties)
            }
        } catch (throwable: Throwable) {
            host.logger.report(7, StringDecoder.decode("", ""), throwable)
        }
    }

    fun updateExposureState(view: View, data: ExposureRecord) {
        // ENTERING and VISIBLE each step one status forward before sending, so the event carries
        // the previous status. LEAVING and LEFT send first and then become SHOWN.
        when (data.status) {
            ExposureStatus.ENTERING -> {
                data.updateStatus(ExposureStatus.VISIBLE)
                sendExposureEvent(view, data)
            }
            ExposureStatus.VISIBLE -> {
                data.updateStatus(ExposureStatus.SHOWN)
                sendExposureEvent(view, data)
            }
            ExposureStatus.LEAVING, ExposureStatus.LEFT -> {
                sendExposureEvent(view, data)
                data.updateStatus(ExposureStatus.SHOWN)
            }
            else -> {
                sendExposureEvent(view, data)
            }
        }
        // The record is marked visible with its timer cleared, so checkExposures reports it again
        // only after it has been hidden and shown once more.
        data.isVisible = true
        data.time = 0
    }

    fun checkExposures(activity: Activity) {
        try {
            exposureMap[activity]?.forEach { (view, data) ->
                val exposureData = data.data
                val expConfig = exposureData.config
                val ratio = expConfig?.areaRatio

                var visible = ViewUtils.isShown(view)
                if (visible) {
                    val visibleRect = Rect()
                    // getLocalVisibleRect returns false when none of the view is on screen.
                    // Otherwise the visible area must reach the ratio of the measured area: for a
                    // 100x200 view with ratio 0.5, at least 10000 pixels must be visible. A
                    // missing ratio accepts any visible part.
                    visible = view.getLocalVisibleRect(visibleRect)
                    visible = visible && visibleRect.width() * visibleRect.height()
                            .toFloat() >= view.measuredHeight * view.measuredWidth * (ratio ?: 0f)
                }

                val now = System.currentTimeMillis()
                // Records the first moment the view is seen visible, keeps that time while it
                // stays visible, and resets it to 0 as soon as it is hidden.
                data.time = if (visible) now.takeIf { data.time == 0L } ?: data.time else 0

                if (data.isVisible != visible) {
                    // A record that is not yet marked visible stays unmarked until it has stayed
                    // visible long enough, so each later check retries. With stayTriggerTime 500,
                    // a view first seen at 1000 ms gives a duration of 0 and is not reported. Seen
                    // again at 1600 ms, the duration is 600 and it is reported.
                    if (!data.isVisible) {
                        val duration = System.currentTimeMillis() - data.time
                        // Only report once the view has stayed visible long enough
                        if (duration >= (expConfig?.stayTriggerTime ?: 0)) {
                            updateExposureState(view, data)
                        }
                    } else {
                        data.isVisible = false
                    }
                    // The diagnosis overlay follows the record's visible flag only when the view's
                    // merged config enables it.
                    if (expConfig?.visualDiagnosis == true) {
                        ViewUtils.toggleDiagnosis(view, data.isVisible)
                    }
                    host.logger.write(
                        7,
                        StringDecoder.decode("", "") + data.isVisible + StringDecoder.decode("", "") + data.status + StringDecoder.decode(
                            "", ""
                        ) + exposureData.config + StringDecoder.decode("", "") + view
                    )
                }
            }
        } catch (throwable: Throwable) {
            host.logger.report(7, StringDecoder.decode("", ""), throwable)
        }
    }

    fun removeExposure(view: View) {
        try {
            // The activity is found from the view's context because views are filed under their
            // Activity. Removing an unknown view does nothing.
            ViewUtils.getActivity(view.context)?.run {
                exposureMap[this]?.run {
                    remove(view)?.run {
                        if (data.config?.visualDiagnosis == true) ViewUtils.hideDiagnosis(view)
                    }
                }
            }
        } catch (throwable: Throwable) {
            host.logger.report(7, StringDecoder.decode("", ""), throwable)
        }
    }

    fun addExposureView(view: View, data: EventData<ExposureConfig>?) {
        try {
            if (host.configRecord?.isExposureEnabled() != true) {
                host.logger.writeLine(7, StringDecoder.decode("", ""))
                return
            }
            val activity = ViewUtils.getActivity(view.context)
            if (activity == null) {
                host.logger.writeLine(7, StringDecoder.decode("", ""))
                return
            }
            if (ViewFilter.isIgnored(view)) {
                host.logger.writeLine(7, StringDecoder.decode("", ""))
                return
            }
            // Creates the per-activity view map the first time a view from that activity is
            // registered.
            val viewSet = exposureMap[activity] ?: WeakHashMap<View, ExposureRecord>().also {
                exposureMap[activity] = it
            }
            // Per-view settings fall back to the global config
            val config1 = data?.config
            // Each field falls back to the global config separately and is copied at this point. A
            // later setAutoExposureConfig call therefore does not change views that are already
            // registered.
            val viewExposureConfig = ExposureConfig(config1?.areaRatio ?: config.areaRatio,
                config1?.visualDiagnosis ?: config.visualDiagnosis,
                config1?.stayTriggerTime ?: config.stayTriggerTime,
                config1?.exposureCallback ?: config.exposureCallback)
            val exposureData = EventData(data?.eventName, data?.properties, viewExposureConfig)
            val exposureRecord = ExposureRecord(exposureData)
            // Registering the same view again replaces its record, which resets its status and
            // visibility.
            viewSet[view] = exposureRecord
            if (exposureRecord.data.config?.visualDiagnosis == true) {
                // In diagnosis mode the image content and the background are both wrapped, so the
                // overlay can draw over either one.
                if (view is ImageView) {
                    val drawable = view.drawable
                    view.setImageDrawable(WrappedDrawable(drawable))
                }
                val drawable = view.background
                view.background = WrappedDrawable(drawable)
            }
            // Runs an immediate check so a view that is already on screen can be evaluated before
            // the tracker reports any change.
            checkExposures(activity)
            visibilityTracker.track(view)
            host.logger.write(7, StringDecoder.decode("", "") + data + StringDecoder.decode("", "") + view)
        } catch (throwable: Throwable) {
            host.logger.report(7, StringDecoder.decode("", ""), throwable)
        }
    }

    /**
     * Reads the tracker's current activity and gives null when it holds none.
     */
    val currentActivity: Activity?
        get() = visibilityTracker.currentActivity.get()

    fun addExposureView(view: View) {
        addExposureView(view, null)
    }

    /**
     * List and pager exposure is handled by the helper. When no data is given, the helper's
     * defaults are used.
     */
    fun addRecyclerExposure(view: RecyclerView, data: EventData<ListExposureConfig> = recyclerHelper.defaultData) {
        recyclerHelper.addRecyclerExposure(view, data)
    }

    fun addViewPagerExposure(view: ViewPager, data: EventData<ListExposureConfig> = recyclerHelper.defaultData) {
        recyclerHelper.addViewPagerExposure(view, data)
    }

    fun setExposureCheckType(checkType: ExposureCheckType?) {
        exposureHelper.setCheckType(checkType)
    }

    /**
     * Replaces the global fallback used for views registered after this call and for callbacks
     * that were missing on both levels.
     */
    fun setAutoExposureConfig(config: ExposureConfig) {
        this.config = config
    }

    companion object {
        /**
         * A ratio of 1.0 means a view counts as visible only when its whole measured area is
         * shown, unless its own config overrides the ratio.
         */
        private val defaultConfig = ExposureConfig(areaRatio =  1.0f)
    }
}
