/*
 * Shows a page in a WebView with a title bar and a back button. The URL and title come in as
 * Intent extras that are written by start. start rejects an empty URL with a toast before
 * launching, and init returns without loading anything when the URL extra is absent.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zenberia.rmon.R
import com.zenberia.rmon.databinding.ActivityWebviewBinding
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity
import text.StringDecoder
import widget.effects.ToastUtils2

class WebViewActivity : BaseVBActivity<ActivityWebviewBinding>() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        // With no URL extra, init stops here, so the layout stays up with nothing loaded.
        val url = intent.getStringExtra(URL_EXTRA) ?: return
        val title = intent.getStringExtra(TITLE_EXTRA)
        // The !! throws if the inflated layout lacks this view.
        val webView = findViewById<WebView>(R.id.webView)!!
        // The title view id comes from a different R class than the other views, so it must exist
        // in the inflated layout.
        findViewById<TextView>(com.kwad.sdk.R.id.title)!!.text = title
        findViewById<ImageView>(R.id.back)!!.setOnClickListener { finish() }

        webView.settings.javaScriptEnabled = true          // 开启js交互
        webView.settings.domStorageEnabled = true          // 开启本地存储
        webView.settings.allowContentAccess = true         // 开启内容访问
        webView.settings.allowFileAccess = true            // 开启文件访问
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(url)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater?): ActivityWebviewBinding {
        // Inflated with no parent and not attached; the base class is left to set it as the
        // content view.
        return ActivityWebviewBinding.inflate(layoutInflater!!, null, false)
    }

    /**
     * Returning false keeps ads off this screen.
     */
    override fun isShowAd(): Boolean {
        return false
    }

    companion object {
        private val TAG = StringDecoder.decode("", "")
        // 参数键名
        private val URL_EXTRA = StringDecoder.decode("", "")
        private val TITLE_EXTRA = StringDecoder.decode("", "")

        /**
         * 启动方法
         * @param context Context 上下文
         * @param url String 要加载的URL
         * @param title String 标题
         * 特点说明：
         * 1. 静态工具方法
         * 2. URL有效性检查
         * 3. 标准Intent启动
         */
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            // An empty URL shows a short toast and starts nothing, so init never sees an empty URL
            // from this path.
            if (TextUtils.isEmpty(url)) {
                ToastUtils2.showToastWithDuration(StringDecoder.decode("", ""), Toast.LENGTH_SHORT)
                return
            }

            // The extra keys are the same decoded constants that init reads, which keeps writer
            // and reader in step.
            val starter = Intent(context, WebViewActivity::class.java)
            starter.putExtra(URL_EXTRA, url)
            starter.putExtra(TITLE_EXTRA, title)
            context.startActivity(starter)
        }
    }
}
