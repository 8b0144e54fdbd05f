/*
 * Registers one set of activity callbacks per process, through obtain. A resume makes an opening
 * event and stores it as the current page. The following pause clones it into a closing event
 * timed from the opening, moves the opening to lastPage and clears the current page. Both events
 * go to every listener.
 */
package app.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's activities and makes their page events: one when a page opens (its duration
 * -1) and one when it closes (with the time it was shown), kept in PageStore and handed to the
 * listeners (each engine's SessionWatcher).
 */
class LifecycleMonitor private constructor() {

    fun interface PageListener {
        fun onPage(page: PageEvent)
    }

    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    fun onActivityResumed(activity: Activity) {
        val page = PageEvent()
        page.activityClass = activity.javaClass
        page.pageName = activity.javaClass.name
        page.eventName = page.pageName
        // Taken from the last closed page, so the first page of the process has a null referrer.
        page.referrer = PageStore.lastPage?.pageName
        page.sessionId = -1
        PageStore.currentPage = page
        dispatch(page)
    }

    /** A page the host starts tracking itself (startActivityTrack). */
    fun onResume(activity: Activity, options: Int) {
        // Handled exactly like a resume from the callbacks.
        onActivityResumed(activity)
    }

    fun onActivityPaused(activity: Activity?) {
        // A pause with no open page, such as a second pause in a row, sends nothing.
        val current = PageStore.currentPage ?: return
        val exit = current.clone() as PageEvent
        val now = System.currentTimeMillis()
        exit.timestamp = now
        // The exit copy's sessionId holds the time shown: opened at 1000 and paused at 4500 gives
        // 3500 ms.
        exit.sessionId = now - current.timestamp
        // The opening record, not the exit copy, becomes the referrer for the next page.
        PageStore.lastPage = current
        PageStore.currentPage = null
        dispatch(exit)
    }

    private fun dispatch(page: PageEvent) {
        for (listener in listeners) {
            // Each listener gets its own clone, so a listener changing its event affects neither
            // the other listeners nor PageStore.
            listener.onPage(page.clone() as PageEvent)
        }
    }

    companion object {
        @JvmField
        val listeners = CopyOnWriteArrayList<PageListener>()

        @Volatile
        private var instance: LifecycleMonitor? = null

        @JvmStatic
        @Synchronized
        fun obtain(application: Application): LifecycleMonitor {
            // Synchronized with the instance check, so callbacks are registered only once; later
            // calls return the first monitor whatever application they pass.
            return instance ?: LifecycleMonitor().also { monitor ->
                application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                    override fun onActivityStarted(activity: Activity) {}
                    override fun onActivityResumed(activity: Activity) = monitor.onActivityResumed(activity)
                    override fun onActivityPaused(activity: Activity) = monitor.onActivityPaused(activity)
                    override fun onActivityStopped(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                })
                instance = monitor
            }
        }
    }
}
