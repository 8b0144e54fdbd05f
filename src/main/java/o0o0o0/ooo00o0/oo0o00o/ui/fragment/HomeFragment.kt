/*
 * Drives the home screen: init sets up the banner, the function grid, the Wi-Fi list, event
 * subscriptions and a scan receiver, then wires the buttons and schedules ads. Each Wi-Fi refresh
 * reads the Wi-Fi manager's scan results, filters them, puts the connected network first, drops
 * duplicate SSIDs and builds a new list adapter. Refreshes come from init, from onResume's
 * permission check, from two RxBus event types and from becoming visible. The scan receiver
 * registered in init is unregistered in onDestroyView, and the banner is stopped in onStop and
 * destroyed with the view.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.youth.banner.indicator.RectangleIndicator
import com.zenberia.rmon.databinding.FragmentHomeBinding
import ads.splash.AdManager
import ads.splash.FeedAdLoader
import ads.splash.FeedAdRenderer
import app.util2.DividerDecorations
import model.WifiInfo2
import receiver.WifiScanReceiver
import event.WifiRefreshEvent
import event.WifiStateEvent
import text.StringDecoder
import java.util.concurrent.TimeUnit
import widget.effects.BannerDataFactory
import o0o0o0.ooo00o0.oo0o00o.adapter.HomeBannerAdapter
import o0o0o0.ooo00o0.oo0o00o.adapter.HomeFuncAdapter
import o0o0o0.ooo00o0.oo0o00o.adapter.WifiAdapter
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SettingActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseFragment

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Holds the last feed ad loaded by showNativeAd; when it is non-null, hiding the fragment
     * clears the ad container.
     */
    private var ttFeedAd: TTFeedAd? = null
    //平台申请权限
    private val WIFI_PERMISSION_REQUEST_CODE = 0
    /**
     * Reused on every refresh: it is cleared, filled from the scan results, then refilled in
     * connected-first order before the duplicates are removed.
     */
    private val wifiList = mutableListOf<WifiInfo2>()
    private lateinit var mWifiScanReceiver : WifiScanReceiver

    /**
     * Asks for both permissions in one request when either one is missing; the list is read here
     * only when both are granted.
     */
    private fun checkWifi() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                WIFI_PERMISSION_REQUEST_CODE
            )
        } else {
            showWifiList()
        }
    }

    private fun initEvent() {
        // Both subscriptions are tied to the host activity and just rerun showWifiList, without
        // reading the event objects.
        RxBus.getInstance().subscribe(requireActivity(), WifiRefreshEvent::class.java) {
            showWifiList()
        }
        RxBus.getInstance().subscribe(requireActivity(), WifiStateEvent::class.java) {
            showWifiList()
        }
    }

    /**
     * Runs once for each created view, because running it again on the same views would add the
     * status bar height a second time.
     */
    private fun initTopMargin() {
        setTitleBarMarginTop(binding.appName)
        setTitleBarMarginTop(binding.appSetting)
    }

    private fun initWifiScanReceiver() {
        // Registered on the activity, not the fragment, and unregistered in onDestroyView.
        mWifiScanReceiver = WifiScanReceiver()
        val intentFilter = IntentFilter(StringDecoder.decode("", ""))
        mActivity?.registerReceiver(mWifiScanReceiver, intentFilter)
    }

    private fun showFuncRecyclerView() {
        binding.fucRecyclerView.apply {
            adapter = HomeFuncAdapter(requireActivity(), BannerDataFactory.createFuncList())
            // Three columns per row, so seven entries would fill rows of 3, 3 and 1.
            layoutManager =
                GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerDecorations.createSimpleDivider(
                    requireActivity(),
                    30f
                )
            )
        }
    }

    /**
     * Lint is silenced because init, the event handlers and setUserVisibleHint call this without
     * checking permissions first.
     */
    @SuppressLint("MissingPermission")
    private fun showWifiList() {
        // Needs an attached activity: a null activity makes the safe calls yield null, and the
        // cast to a non-null type then throws.
        val wifiManager = activity?.applicationContext?.getSystemService(StringDecoder.decode("", "")) as WifiManager
        var currentConnectedWifiName: String = wifiManager.connectionInfo.ssid
        // When the name is longer than 2 characters and both starts and ends with the decoded
        // marker, one character is cut from each end, so a 6-character value becomes 4 characters.
        if (currentConnectedWifiName.length > 2 && currentConnectedWifiName.startsWith(StringDecoder.decode("", "")) && currentConnectedWifiName.endsWith(StringDecoder.decode("", ""))) {
            currentConnectedWifiName = currentConnectedWifiName.substring(
                1,
                currentConnectedWifiName.length - 1
            )
        }
        wifiList.clear()
        val scanResults = wifiManager.scanResults
        for (scanResult in scanResults) {
            // Networks with an empty SSID are left out.
            if (TextUtils.isEmpty(scanResult.SSID)) {
                continue
            }
            // Drops entries whose capabilities string, with its first and last character removed,
            // equals the decoded value.
            if (TextUtils.equals(
                    StringDecoder.decode("", ""),
                    TextUtils.substring(
                        scanResult.capabilities,
                        1,
                        (scanResult.capabilities.length - 1)
                    )
                )
            ) {
                continue
            }
            wifiList.add(
                WifiInfo2(
                    scanResult.SSID,
                    scanResult.level,
                    scanResult.capabilities
                )
            )
        }
        // Splits the list into the connected network and all others while keeping scan order
        // within each group, so the scan order B, A (connected), C becomes A, B, C.
        val temp = mutableListOf<WifiInfo2>()
        val tempEncrypt = mutableListOf<WifiInfo2>()
        for (wifiInfo in wifiList) {
            if (TextUtils.equals(currentConnectedWifiName, wifiInfo.ssid)) {
                //已连接的WiFi置顶
                temp.add(wifiInfo)
            } else {
                tempEncrypt.add(wifiInfo)
            }
        }
        wifiList.clear()
        wifiList.addAll(temp + tempEncrypt)
        // 按 SSID 去重,保留先出现的
        val ssidSet = HashSet<String?>()
        val result = ArrayList<WifiInfo2>()
        for (wifi in wifiList) {
            if (ssidSet.add(wifi.ssid)) {
                result.add(wifi)
            }
        }
        binding.wifiRecyclerView.apply {
            // A new adapter is built on every refresh and is passed the connected name together
            // with the list.
            adapter = WifiAdapter(mActivity,result , currentConnectedWifiName)
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            // Stops a new divider from being added each time showWifiList runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerDecorations.createStyledDivider(
                        mActivity,
                        25f
                    )
                )
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Called from BaseFragment.onCreateView once binding is set.
     */
    override fun init() {
        initTopMargin()

        //初始化Banner
        val bannerList = BannerDataFactory.createBannerList()
        val bannerAdapter = HomeBannerAdapter(requireActivity(), bannerList)
        binding.banner.apply {
            setAdapter(bannerAdapter)
            // The slides change every 4000 ms.
            setLoopTime(4000)
            setIndicator(RectangleIndicator(requireActivity()))
            setIndicatorSelectedColor(Color.parseColor(StringDecoder.decode("", "")))
            setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("", "")))
            // Hooks the banner to this fragment's lifecycle; onStop and onDestroyView also stop
            // and destroy it directly.
            addBannerLifecycleObserver(this@HomeFragment)
            start()
        }

        showFuncRecyclerView()
        // The list is read here before any permission check; onResume runs checkWifi afterwards.
        showWifiList()
        initEvent()
        initWifiScanReceiver()

        binding.signalCheck.setOnClickListener {
            watchAd(SignalDetectionActivity::class.java)

        }
        binding.safeCen.setOnClickListener {
            watchAd(AntiRubbingNetActivity::class.java)
        }
        binding.appSetting.setOnClickListener {
            startActivity(Intent(mActivity, SettingActivity::class.java))
        }
        //添加开屏广告
        FeedAdLoader.getInstance().preload(requireActivity())
        // After 3 seconds a splash ad is shown; when it closes, a second one is shown unless the
        // activity has been destroyed, and the second ad's callbacks do nothing.
        binding.root.postDelayed({
            AdManager.getInstance().showSplashAd(mActivity, object : AdManager.AdListener {
                override fun onError() {}

                override fun show() {}

                override fun close() {
                    if (!mActivity!!.isDestroyed) {
                        AdManager.getInstance().showSplashAd(mActivity, EmptyAdListener())
                    }
                }
            })
        }, TimeUnit.SECONDS.toMillis(3))
        binding.root.postDelayed({
            showNativeAd()
        }, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * Opens the target activity when the ad closes or fails; an ad that has only been shown opens
     * nothing until it closes.
     */
    private fun watchAd(className: Class<*>) {
        AdManager.getInstance().showSplashAd(activity, object : AdManager.AdListener {
            override fun close() {
                startActivity(Intent(activity, className))
            }

            override fun show() {}
            override fun onError() {
                startActivity(Intent(activity, className))
            }
        })
    }

    private fun showNativeAd() {
        // When loadAd gives null, nothing is rendered and ttFeedAd becomes null, so a later hide
        // skips clearing the container.
        ttFeedAd = FeedAdLoader.getInstance().loadAd(mActivity)
        ttFeedAd?.let {
            FeedAdRenderer.getInstance().render(
                FeedAdLoader.getInstance().unitId,
                mActivity,
                binding.adContainer,
                it
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with initWifiScanReceiver: init runs once for each created view, so each view
        // registers the receiver once and unregisters it once.
        mActivity?.unregisterReceiver(mWifiScanReceiver)
        binding.banner.destroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, even though two permissions are requested.
        if (requestCode == WIFI_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //权限被授予,可以进行WiFi列表刷新
                RxBus.getInstance().post(WifiRefreshEvent())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner's looping once the fragment is stopped.
        binding.banner.stop()
    }

    /**
     * When the fragment becomes visible while attached, the list is refreshed and a new feed ad is
     * loaded; in every other case the ad container is cleared if an ad was loaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser && mActivity != null){
            showWifiList()
            showNativeAd()
        } else if (null != ttFeedAd) {
            FeedAdRenderer.getInstance().clear(binding.adContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        //检查WiFi权限,再展示
        checkWifi()
    }
}
