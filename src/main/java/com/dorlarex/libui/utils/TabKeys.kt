package com.dorlarex.libui.utils

/** The key under which each audit tab's map holds the page it opens. */
object TabKeys {
    const val getDefaultTab = "audit"
}
