/*
 * Shows a three-page swipe view of video, music and image fragments under a radio group, and keeps
 * the two controls in agreement. Swiping checks the matching radio button, and checking a button
 * moves the pager to its page. The page-to-button mapping is written once in each listener, so the
 * two must be changed together.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.FragmentHomeAssistantFileBinding

class AssistantFileFragment : AppBaseFragment<FragmentHomeAssistantFileBinding>() {
    @SuppressLint("")
    override fun init() {
        // Built on the child fragment manager so the pages live inside this fragment; its pages 0,
        // 1 and 2 are video, music and image, matching the ids used below.
        val adapter = AssistantMyPagerAdapter(childFragmentManager)
        binding?.apply {
            viewPager.adapter = adapter
            // Keeps the selected radio button in step with the swiped page
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> radioGroup.check(R.id.radioVideo)
                        1 -> radioGroup.check(R.id.radioMusic)
                        2 -> radioGroup.check(R.id.radioImage)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Moving the pager here makes its listener check the same button again, and the group
            // ignores a check of the id it already holds, so the two listeners do not loop.
            radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                if (checkedId == R.id.radioVideo) {
                    viewPager.setCurrentItem(0)
                } else if (checkedId == R.id.radioMusic) {
                    viewPager.setCurrentItem(1)
                } else if (checkedId == R.id.radioImage) {
                    viewPager.setCurrentItem(2)
                }
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeAssistantFileBinding {
        return FragmentHomeAssistantFileBinding.inflate(inflater)
    }
}
