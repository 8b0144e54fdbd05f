/*
 * Supplies a ViewPager with three pages, in order: video, music and image fragments.
 */
package com.dorlarex.touping.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorlarex.wz.ui.fragment.DefaultFragment

// 定义一个适配器来管理Fragment
class MyPagerAdapter(
    fm: FragmentManager,
) : FragmentPagerAdapter(fm) {
    /**
     * This must stay in step with the numbered cases in getItem, which only requests positions
     * below this count.
     */
    @Deprecated("Deprecated in Java")
    override fun getCount(): Int = 3

    @Deprecated("Deprecated in Java")
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> VideoFragment()
            1 -> MusicFragment()
            2 -> ImageFragment()
            else -> DefaultFragment() // 这个分支实际上不会被执行
        }
    }
}
