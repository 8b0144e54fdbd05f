/*
 * Fragment that shows a web page in a WebView, with a progress bar while it loads and a reload
 * layout when loading fails. Its arguments carry the URL, a full-screen flag that hides the title
 * bar, and a flag that keeps or removes the WebView's bottom margin. init configures the WebView
 * and attaches a client that records failures in hasError. It also attaches a chrome client that
 * switches which view is visible as progress changes, and then calls load.
 */
package com.dorlarex.libui.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.core.web.base.BaseWebViewClient
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.FragmentWebviewLibBinding
import text.StringDecoder

class WebViewFragment : AppBaseFragment<FragmentWebviewLibBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
        @JvmField
        val WEB_URL = StringDecoder.decode("", "")
        @JvmField
        val IS_FULL_SCREEN = StringDecoder.decode("", "")
        @JvmField
        val ADD_MARGIN_BOTTOM = StringDecoder.decode("", "")
    }

    /**
     * Set by the web client on errors and cleared by reload; read at each progress update to
     * choose between the page and the error layout.
     */
    private var hasError = false

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewLibBinding {
        return FragmentWebviewLibBinding.inflate(inflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        binding?.webView?.let {
            val webSettings: WebSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            // Each load bypasses the cache, so a reload after a failure fetches from the network
            // again.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            it.webViewClient = object : BaseWebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    Log.d(
                        StringDecoder.decode("", ""),
                        "${StringDecoder.decode("", "")}${error?.description}${StringDecoder.decode("", "")}${error?.errorCode}"
                    )
                    // Any error except code -1 marks the page as failed; a null error also counts,
                    // since null != -1 is true.
                    hasError = error?.errorCode != -1
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Every navigated link is loaded in this same WebView, and returning true
                    // tells the WebView the app has handled it.
                    view.loadUrl(url)
                    return true
                }
            }

            it.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    val isFinished = newProgress == 100
                    binding?.let { nid ->
                        nid.progressBar.progress = newProgress
                        // Example: at progress 40 only the progress bar shows; at 100 with
                        // hasError true the WebView and progress bar hide and the error layout
                        // shows.
                        nid.webView.isVisible = isFinished && !hasError
                        nid.progressBar.isVisible = !isFinished
                        nid.noInternetLayout.isVisible = isFinished && hasError
                        // Setting the listener again on each update replaces the previous one, so
                        // only one handler is attached.
                        nid.tvReload.setOnClickListener{ reload() }
                    }

                    // Only after a failed load: if the argument flag is true, the title is
                    // recoloured and made invisible, keeping its space in the layout.
                    if (isFinished && hasError) {
                        arguments?.let { nid ->
                            if (nid.getBoolean(StringDecoder.decode("", ""), false)) {
                                binding?.let { nidx ->
                                    nidx.title.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.my_title_color_variant))
                                    nidx.title.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }

                private fun reload() {
                    // Clearing the flag first lets the progress updates of the new attempt judge
                    // it afresh.
                    hasError = false
                    load()
                }
            }
        }
        // The clients are attached before this call, so errors and progress of the first page are
        // reported.
        load()
    }

    /**
     * Does nothing when arguments or binding is null, so a fragment created without arguments
     * shows no page.
     */
    private fun load() {
        arguments?.let { nid ->
            binding?.let { nidx ->
                val isFullScreen = nid.getBoolean(IS_FULL_SCREEN, false)
                nidx.myTitle.isGone = isFullScreen

                // A missing flag counts as true; true keeps the margin defined in the layout,
                // false sets it to 0.
                val addMarginBottom = nid.getBoolean(ADD_MARGIN_BOTTOM, true)
                val p2 = nidx.webView.layoutParams as ConstraintLayout.LayoutParams
                p2.bottomMargin = if (addMarginBottom) p2.bottomMargin else 0
                nidx.webView.layoutParams = p2

                nidx.myTitle.isGone = isFullScreen

                val webUrl = nid.getString(WEB_URL)
                // If no URL was passed, nothing is loaded and the progress bar stays as the layout
                // defines it.
                webUrl?.let {  nidy -> binding?.webView?.loadUrl(nidy) }
            }
        }
    }
}
