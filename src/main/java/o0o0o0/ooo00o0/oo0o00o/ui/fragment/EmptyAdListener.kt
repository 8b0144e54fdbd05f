/*
 * Ad listener whose error, show and close callbacks do nothing.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment

import ads.splash.AdManager

class EmptyAdListener : AdManager.AdListener {
    override fun onError() {}
    override fun show() {}
    override fun close() {}
}
