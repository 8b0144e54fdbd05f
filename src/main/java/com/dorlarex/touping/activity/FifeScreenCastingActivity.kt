/*
 * Hosts AssistantFileFragment in the file_container view and checks one radio button of that
 * fragment's radio group, chosen by the integer extra passed to start. The back image finishes the
 * activity.
 */
package com.dorlarex.touping.activity

import android.app.Activity
import android.content.Intent
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.ActivityFifeScreenCastingBinding
import com.dorlarex.touping.fragment.AssistantFileFragment

/** Picks a local video (0), audio (1) or image (2) file to cast, in AssistantFileFragment. */
class FifeScreenCastingActivity : BaseActivity<ActivityFifeScreenCastingBinding>() {

    override fun getVB(): ActivityFifeScreenCastingBinding = ActivityFifeScreenCastingBinding.inflate(layoutInflater)

    override fun init() {
        binding.backImg.setOnClickListener { finish() }
        val fragment = AssistantFileFragment()
        // commitNow runs the replace before returning, so the fragment has already been added when
        // its binding is read below.
        supportFragmentManager.beginTransaction().replace(R.id.file_container, fragment).commitNow()
        // Extra 1 selects radioMusic and 2 selects radioImage; 0, a missing extra or any other
        // value falls back to radioVideo.
        val radio = when (intent.getIntExtra(EXTRA_TYPE, 0)) {
            1 -> R.id.radioMusic
            2 -> R.id.radioImage
            else -> R.id.radioVideo
        }
        // The safe calls make this a no-op while the fragment's binding is still null.
        fragment.binding?.radioGroup?.check(radio)
    }

    companion object {
        const val EXTRA_TYPE = "type"

        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, FifeScreenCastingActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
