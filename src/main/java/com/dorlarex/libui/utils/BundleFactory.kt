package com.dorlarex.libui.utils

import android.os.Bundle
import com.dorlarex.libui.ui.fragment.WebViewFragment

/**
 * The audit tabs' pages: each map takes a tab key to a router path, or to "" for a web page that
 * shows [webUrl].
 */
object BundleFactory {
    /** The address that the web tabs load (a setting). */
    @JvmStatic
    var webUrl = "about:blank"

    fun createPrimaryMap(): Map<String, String> = mapOf(TabKeys.getDefaultTab to "/liuliang/fragment/assistantfragment")

    fun createSecondaryMap(): Map<String, String> = mapOf(TabKeys.getDefaultTab to "/liuliang/fragment/connectfragment")

    fun createTertiaryMap(): Map<String, String> = mapOf(TabKeys.getDefaultTab to "/liuliang/fragment/toolfragment")

    fun createQuaternaryMap(): Map<String, String> = mapOf(TabKeys.getDefaultTab to "")

    fun createFullMap(): Map<String, String> = mapOf(TabKeys.getDefaultTab to "")

    /** A key that no tab knows. */
    fun isUnknown(key: String): Boolean = key != TabKeys.getDefaultTab

    fun toBundle(key: String): Bundle? = if (isUnknown(key)) null else Bundle().apply {
        putString(WebViewFragment.WEB_URL, webUrl)
    }

    fun toEmptyBundle(key: String): Bundle? = toBundle(key)?.apply {
        putBoolean(WebViewFragment.ADD_MARGIN_BOTTOM, false)
    }

    fun toBundleWithFlags(key: String): Bundle? = toBundle(key)?.apply {
        putBoolean(WebViewFragment.IS_FULL_SCREEN, true)
    }
}
