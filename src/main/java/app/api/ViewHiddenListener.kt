package app.api

import android.app.Activity
import app.exposure.ViewExposureManager

/** Checks an activity's tracked views when they may have gone out of sight. */
class ViewHiddenListener(private val manager: ViewExposureManager) : VisibilityTracker.Listener {
    override fun onVisibilityChanged(activity: Activity) {
        manager.checkExposures(activity)
    }
}
