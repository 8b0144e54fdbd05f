/*
 * Shows one of six tab fragments, or the shared pinned fragment, inside R.id.content_frame and
 * hides the rest. Each tab fragment is created on its first showFragment call and then reused. It
 * is a DefaultFragment, a WebViewFragment or a router deeplink target, chosen from a BundleFactory
 * map by the TabKeys.getDefaultTab key. showFragment builds one transaction: hideAllFragments
 * queues hides for every known fragment, the chosen branch adds and shows its own fragment, and
 * after the commit the userVisibleHint flags are reset so that the shown fragment is the one
 * marked visible.
 */
package com.dorlarex.libui.utils

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorlarex.libui.R
import com.dorlarex.libui.ui.fragment.WebViewFragment
import com.dorlarex.wz.ui.fragment.DefaultFragment
import router.Router

/**
 * Fragment切换管理器
 * 用于管理多个Fragment的显示和隐藏
 */
class FragmentSwitcher(private val fragmentManager: FragmentManager) {
    /**
     * Each tab field stays null until its tab is first shown. After that it holds the same
     * instance, so the fragment is added once and keeps its state.
     */
    private var firstTabFragment: Fragment? = null
    private var secondTabFragment: Fragment? = null
    private var thirdTabFragment: Fragment? = null
    private var fourthTabFragment: Fragment? = null
    private var fifthTabFragment: Fragment? = null
    private var sixthTabFragment: Fragment? = null

    companion object {
        const val TAB_PINNED = -1
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1
        const val TAB_THIRD = 2
        const val TAB_FOURTH = 3
        const val TAB_FIFTH = 4
        const val TAB_SIXTH = 5

        /**
         * This lives in the companion object, so it is shared by every FragmentSwitcher instance
         * and must be set from outside. While it is null, TAB_PINNED shows nothing.
         */
        var pinnedFragment: Fragment? = null
    }

    /**
     * 隐藏所有Fragment
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        firstTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        secondTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        thirdTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        fourthTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        fifthTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        sixthTabFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
        pinnedFragment?.let {
            transaction.hide(it)
            it.userVisibleHint = false
        }
    }

    /**
     * 显示指定的Fragment
     * @param position Tab位置
     */
    fun showFragment(position: Int) {
        // All hides, adds and the show go into this one transaction. An unknown position, for
        // example 7, hits the else branch, so every fragment is hidden and nothing is shown.
        val transaction = fragmentManager.beginTransaction()
        // 隐藏所有Fragment
        hideAllFragments(transaction)
        // 显示当前Fragment
        val currentFragment: Fragment? = when (position) {
            TAB_PINNED -> {
                pinnedFragment?.let {
                    // The pinned fragment is added only when the manager does not already hold it,
                    // which keeps it from being added twice.
                    if (!fragmentManager.fragments.contains(it)) {
                        transaction.add(R.id.content_frame, it)
                    }
                    transaction.show(it)
                    it
                }
                pinnedFragment
            }

            TAB_FIRST -> {
                if (firstTabFragment == null) {
                    // The key is the TabKeys.getDefaultTab value only if this map contains it.
                    // Otherwise it is null and the tab falls back to DefaultFragment.
                    val bundles = BundleFactory.createPrimaryMap()
                    val key = bundles.let {
                        val defaultTabKey = TabKeys.getDefaultTab
                        bundles.keys.find { k -> k == defaultTabKey }
                    }

                    // There are three cases: no key gives a DefaultFragment, a key that
                    // BundleFactory.isUnknown accepts gives a WebViewFragment with no arguments,
                    // and any other key is routed by its deeplink. A null or non-Fragment
                    // navigation result makes the cast throw.
                    firstTabFragment = if (key== null) {
                        DefaultFragment()
                    } else if (BundleFactory.isUnknown(key)) {
                        WebViewFragment()
                    } else {
                        // getValue cannot fail here, because the key was just found among the
                        // map's keys.
                        val deeplink = bundles.getValue(key)
                        val dataBindService = Router.getInstance().build(deeplink).navigation() as Fragment
                        dataBindService
                    }
                    Log.d(i4.a_2.a("", ""), i4.a_2.a("", "") + firstTabFragment!!.javaClass.simpleName)
                    // The fragment is added only in the creation branch, so later calls just show
                    // the existing instance.
                    transaction.add(R.id.content_frame, firstTabFragment!!)
                }
                transaction.show(firstTabFragment!!)
                firstTabFragment
            }

            TAB_SECOND -> {
                if (secondTabFragment == null) {
                    val bundles = BundleFactory.createSecondaryMap()
                    val key = bundles.let {
                        val defaultTabKey = TabKeys.getDefaultTab
                        bundles.keys.find { k -> k == defaultTabKey }
                    }

                    secondTabFragment = if (key== null) {
                        DefaultFragment()
                    } else {
                        val deeplink = bundles.getValue(key)
                        // An empty deeplink means a web page. Arguments from
                        // BundleFactory.toBundle are attached only when it returns non-null.
                        val isEmpty = deeplink.isEmpty()
                        if (isEmpty) {
                            val web = WebViewFragment()
                            BundleFactory.toBundle(key)?.let {
                                web.arguments=it
                            }
                            web
                        }else{
                            val dataBindService = Router.getInstance().build(deeplink).navigation() as Fragment
                            dataBindService
                        }

                    }
                    Log.d(i4.a_2.a("", ""), i4.a_2.a("", "") + secondTabFragment!!.javaClass.simpleName)
                    transaction.add(R.id.content_frame, secondTabFragment!!)
                }
                transaction.show(secondTabFragment!!)
                secondTabFragment
            }

            TAB_THIRD -> {
                if (thirdTabFragment == null) {
                    // The third tab has no map or default-key lookup. It is always built by
                    // routing the single path given here.
                    val dataBindService =
                        Router.getInstance().build(i4.a_2.a("", "")).navigation() as Fragment
                    thirdTabFragment = dataBindService
                    transaction.add(R.id.content_frame, thirdTabFragment!!)
                }
                transaction.show(thirdTabFragment!!)
                thirdTabFragment
            }

            TAB_FOURTH -> {
                if (fourthTabFragment == null) {
                    val bundles = BundleFactory.createTertiaryMap()
                    val key = bundles.let {
                        val defaultTabKey = TabKeys.getDefaultTab
                        bundles.keys.find { k -> k == defaultTabKey }
                    }

                    fourthTabFragment = if (key== null) {
                        DefaultFragment()
                    } else {
                        val deeplink = bundles.getValue(key)
                        val isEmpty = deeplink.isEmpty()
                        if (isEmpty) {
                            val web = WebViewFragment()
                            // The fourth tab builds its web arguments with toEmptyBundle instead
                            // of toBundle.
                            BundleFactory.toEmptyBundle(key)?.let {
                                web.arguments=it
                            }
                            web
                        }else{
                            val dataBindService = Router.getInstance().build(deeplink).navigation() as Fragment
                            dataBindService
                        }

                    }
                    Log.d(i4.a_2.a("", ""), i4.a_2.a("", "") + fourthTabFragment!!.javaClass.simpleName)
                    transaction.add(R.id.content_frame, fourthTabFragment!!)
                }
                transaction.show(fourthTabFragment!!)
                fourthTabFragment
            }

            TAB_FIFTH -> {
                if (fifthTabFragment == null) {
                    val bundles = BundleFactory.createQuaternaryMap()
                    val key = bundles.let {
                        val defaultTabKey = TabKeys.getDefaultTab
                        bundles.keys.find { k -> k == defaultTabKey }
                    }

                    fifthTabFragment = if (key== null) {
                        DefaultFragment()
                    } else {
                        val deeplink = bundles.getValue(key)
                        val isEmpty = deeplink.isEmpty()
                        if (isEmpty) {
                            val web = WebViewFragment()
                            // The fifth and sixth tabs both build their web arguments with
                            // toBundleWithFlags.
                            BundleFactory.toBundleWithFlags(key)?.let {
                                web.arguments=it
                            }
                            web
                        }else{
                            val dataBindService = Router.getInstance().build(deeplink).navigation() as Fragment
                            dataBindService
                        }
                    }
                    Log.d(i4.a_2.a("", ""), i4.a_2.a("", "") + fifthTabFragment!!.javaClass.simpleName)
                    transaction.add(R.id.content_frame, fifthTabFragment!!)
                }
                transaction.show(fifthTabFragment!!)
                fifthTabFragment
            }

            TAB_SIXTH -> {
                if (sixthTabFragment == null) {
                    val bundles = BundleFactory.createFullMap()
                    val key = bundles.let {
                        val defaultTabKey = TabKeys.getDefaultTab
                        bundles.keys.find { k -> k == defaultTabKey }
                    }

                    sixthTabFragment = if (key== null) {
                        DefaultFragment()
                    } else {
                        val deeplink = bundles.getValue(key)
                        val isEmpty = deeplink.isEmpty()
                        if (isEmpty) {
                            val web = WebViewFragment()
                            BundleFactory.toBundleWithFlags(key)?.let {
                                web.arguments=it
                            }
                            web
                        }else{
                            val dataBindService = Router.getInstance().build(deeplink).navigation() as Fragment
                            dataBindService
                        }
                    }
                    Log.d(i4.a_2.a("", ""), i4.a_2.a("", "") + sixthTabFragment!!.javaClass.simpleName)
                    transaction.add(R.id.content_frame, sixthTabFragment!!)
                }
                transaction.show(sixthTabFragment!!)
                sixthTabFragment
            }

            else -> null
        }

        // 提交事务
        transaction.commitAllowingStateLoss()
// ✅ 关键：强制刷新可见性状态
        currentFragment?.let {
            // The hint is set only on fragments that are already attached.
            if (it.isAdded) {
                it.userVisibleHint = true
            }
        }
        // Every other attached fragment in the manager gets its hint cleared, including fragments
        // this class does not track. For example, after showFragment(TAB_SECOND) the second tab
        // keeps true, while the first tab and the pinned fragment are false.
        fragmentManager.fragments.forEach {
            if (it != currentFragment && it.isAdded) {
                it.userVisibleHint = false
            }
        }
    }
}
