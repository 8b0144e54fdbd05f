/*
 * Builds a three-tab screen where a radio group and a swipe pager follow each other, and three
 * line images mark the active tab. Swiping checks the matching button. A checked change, whether
 * from a tap or a swipe, moves the pager and shows only that tab's line. Each button also has a
 * click listener that checks it through the group, so every path ends in the single checked-change
 * handler.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.FragmentHomeAssistantBinding

/**
 * Registered under this path so the router can create the fragment from the path string.
 */
@Route(path = "/liuliang/fragment/assistantfragment")
class AssistantFragment : AppBaseFragment<FragmentHomeAssistantBinding>() {

    @SuppressLint("")
    override fun init() {
        // The listeners below treat pages 0, 1 and 2 as video, music and image.
        val adapter = MyPagerAdapter(childFragmentManager)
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
            radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                if (checkedId == R.id.radioVideo) {
                    viewPager.setCurrentItem(0)
                    // INVISIBLE rather than GONE keeps each hidden line's space in the layout, so
                    // the row keeps its shape as the selection moves.
                    imageLine1.visibility = View.VISIBLE
                    imageLine2.visibility = View.INVISIBLE
                    imageLine3.visibility = View.INVISIBLE
                } else if (checkedId == R.id.radioMusic) {
                    viewPager.setCurrentItem(1)
                    imageLine1.visibility = View.INVISIBLE
                    imageLine2.visibility = View.VISIBLE
                    imageLine3.visibility = View.INVISIBLE
                } else if (checkedId == R.id.radioImage) {
                    viewPager.setCurrentItem(2)
                    imageLine1.visibility = View.INVISIBLE
                    imageLine2.visibility = View.INVISIBLE
                    imageLine3.visibility = View.VISIBLE
                }
            }
            // Asks the group to check this button's id; when the tap has already checked it, the
            // group ignores the repeated id and its listener is not fired twice.
            radioVideo.setOnClickListener {
                radioGroup.check(R.id.radioVideo)
            }
            radioMusic.setOnClickListener {
                radioGroup.check(R.id.radioMusic)
            }
            radioImage.setOnClickListener {
                radioGroup.check(R.id.radioImage)
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeAssistantBinding {
        return FragmentHomeAssistantBinding.inflate(inflater)
    }
}
