/*
 * Supplies the pager with three pages, creating a new fragment per position: video at 0, music at
 * 1 and image at 2. Any other index yields a DefaultFragment, but getCount keeps the pager within
 * 0 to 2.
 */
package com.dorlarex.touping.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorlarex.wz.ui.fragment.DefaultFragment

class AssistantMyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> VideoFragment()
            1 -> MusicFragment()
            2 -> ImageFragment()
            else -> DefaultFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
