/*
 * Turns list children into exposure views for the host's tracker. A RecyclerView child is added
 * when it attaches and a ViewPager page when a page is selected, plus the children already present
 * when registration starts. Each view gets its own copy of the given properties with its position
 * added.
 */
package app.api

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.exposure.EventData
import app.exposure.ExposureConfig
import app.list.ListExposureConfig
import java.util.WeakHashMap
import org.json.JSONObject

/** Makes the items of a RecyclerView and the pages of a ViewPager exposure views, each with its position. */
class RecyclerHelper(private val host: AppConfig2) {
    @JvmField
    val defaultData = EventData<ListExposureConfig>()

    /**
     * Marks views already registered. The keys are weak, so views that are thrown away can still
     * be collected.
     */
    private val added = WeakHashMap<View, Boolean>()

    fun addRecyclerExposure(view: RecyclerView, data: EventData<ListExposureConfig>) {
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {
                add(child, view.getChildAdapterPosition(child), data)
            }

            override fun onChildViewDetachedFromWindow(child: View) {
                // Detaching clears the mark, so a recycled view that attaches again is registered
                // again with its new adapter position.
                added.remove(child)
                host.tracker?.removeExposure(child)
            }
        })
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            add(child, view.getChildAdapterPosition(child), data)
        }
    }

    fun addViewPagerExposure(view: ViewPager, data: EventData<ListExposureConfig>) {
        val addPages = {
            for (i in 0 until view.childCount) {
                // Pages use their index among the pager's child views as the position.
                add(view.getChildAt(i), i, data)
            }
        }
        view.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = addPages()
        })
        addPages()
    }

    private fun add(child: View, position: Int, data: EventData<ListExposureConfig>) {
        // put returns the previous value, so a non-null result means the view is already
        // registered and it is skipped.
        if (added.put(child, true) != null) {
            return
        }
        // The properties are copied by reparsing their string form, so each view's position stays
        // out of the shared object. For example, position 3 is added only to that view's copy.
        val properties = JSONObject(data.properties?.toString() ?: "{}")
        properties.put("position", position)
        host.tracker?.addExposureView(child, EventData(data.eventName, properties, ExposureConfig()))
    }
}
