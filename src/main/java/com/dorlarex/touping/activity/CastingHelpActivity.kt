/*
 * Shows the help layout activity_casting_help as an activity whose back image finishes it; other
 * activities open it through start.
 */
package com.dorlarex.touping.activity

import android.app.Activity
import android.content.Intent
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.databinding.ActivityCastingHelpBinding

/** How casting works: the help screen of the casting tab. */
class CastingHelpActivity : BaseActivity<ActivityCastingHelpBinding>() {

    /**
     * Inflates a fresh binding with no parent view each time it is called.
     */
    override fun getVB(): ActivityCastingHelpBinding = ActivityCastingHelpBinding.inflate(layoutInflater)

    override fun init() {
        binding.backImg.setOnClickListener { finish() }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CastingHelpActivity::class.java))
        }
    }
}
