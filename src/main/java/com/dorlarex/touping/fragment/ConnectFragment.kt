/*
 * Drives a fragment whose casting buttons are gated behind a runtime permission check and which
 * shows a Wi-Fi status icon. init builds the dialogs, the permission launcher and a Wi-Fi network
 * request, then wires each button to open its screen or, when the permission is missing, show
 * AppOpsPermissionDialog. Both the launcher result and a ConnectivityManager callback feed
 * handleWifiText. The callback is registered in onResume and removed in onPause. handleWifiText
 * repaints the icon on the UI thread.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.WifiHelper
import com.dorlarex.touping.R
import com.dorlarex.touping.activity.CastingHelpActivity
import com.dorlarex.touping.activity.FifeScreenCastingActivity
import com.dorlarex.touping.activity.SearchDevicesActivity
import com.dorlarex.touping.databinding.FragmentHomeConnectBinding
import strings.StringDecoder
import dialog.AppOpsPermissionDialog
import dialog.DimConfig

@Route(path = "/liuliang/fragment/connectfragment")
class ConnectFragment : AppBaseFragment<FragmentHomeConnectBinding>() {

    /**
     * A new object is assigned on every onResume; the isInitialized checks in onPause and
     * onDestroy cover the case where none was ever registered.
     */
    private lateinit var callback: ConnectivityManager.NetworkCallback
    private lateinit var locationManager: LocationManager
    /**
     * Counts denials from the launcher for this fragment instance and is never reset.
     */
    private var permissionsFrequency = 0
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkRequest: NetworkRequest

    private lateinit var descriptionDialog: DimConfig
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var appOpsPermissionDialog: AppOpsPermissionDialog

    override fun init() {
        locationManager = requireContext().getSystemService(StringDecoder.decode("", "")) as LocationManager
        descriptionDialog = DimConfig(requireContext(),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // Runs after descriptionDialog is built, since the launcher result dismisses it, and
        // before any button can reach applyLocationPermission, which launches permissionLauncher.
        setUpPermissionLauncher()
        handleWifiText()

        // Matches only networks with Wi-Fi transport, so the callback fires on Wi-Fi gain and loss
        // rather than on mobile data changes.
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager = requireActivity().applicationContext.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager

        binding?.apply {
            connectBtn.setOnClickListener {
                if (checkGpsPermission()) {
                    startActivity(Intent(requireActivity(), SearchDevicesActivity::class.java))
                } else {
                    initAppOpsPermissionDialog()
                }
            }
            // The three casting buttons share one pattern and differ only in the number passed to
            // FifeScreenCastingActivity.start: 0, 1 and 2.
            videoScreenCasting.setOnClickListener {
                if (checkGpsPermission()) {
                    FifeScreenCastingActivity.start(requireActivity(),0)
                } else {
                    initAppOpsPermissionDialog()
                }
            }
            audioScreenCasting.setOnClickListener {
                if (checkGpsPermission()) {
                    FifeScreenCastingActivity.start(requireActivity(),1)
                } else {
                    initAppOpsPermissionDialog()
                }
            }
            imgScreenCasting.setOnClickListener {
                if (checkGpsPermission()) {
                    FifeScreenCastingActivity.start(requireActivity(),2)
                } else {
                    initAppOpsPermissionDialog()
                }
            }
            castingHelp.setOnClickListener {
                CastingHelpActivity.start(requireActivity())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::callback.isInitialized && ::connectivityManager.isInitialized) connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Neither override keeps network state; each one just makes handleWifiText reread it from
     * WifiHelper.
     */
    private fun checkWifiCallback() {
        callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                //如果附近存在热点即网络可用，调用此方法
                handleWifiText()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                //wifi网络与应用程序断开链接，表示网络不可用
                handleWifiText()
            }
        }
        connectivityManager.registerNetworkCallback(networkRequest, callback)
    }

    override fun onPause() {
        super.onPause()
        if (::callback.isInitialized && ::connectivityManager.isInitialized) connectivityManager.unregisterNetworkCallback(callback)
    }

    /**
     * Paired with onPause, so the Wi-Fi callback is live only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        checkWifiCallback()
    }


    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                permissionGranted ->
            descriptionDialog.dismiss()
            if (permissionGranted) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                handleWifiText()
            } else {
                // Example: the first denial makes it 1 and stores nothing; the second makes it 2
                // and saves 2; a third makes it 3, which is not 2, so nothing more is written.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), permissionsFrequency)
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleWifiText() {
        if (checkGpsPermission()) {
            // runOnUiThread is needed because handleWifiText is also called from the
            // NetworkCallback, whose methods ConnectivityManager runs off the main thread by
            // default.
            requireActivity().runOnUiThread {
                val isConnected = WifiHelper.getInstance(requireContext()).isNetworkConnected
                // 切换到主线程执行 UI 操作
                val img =
                    if (WifiHelper.getInstance(requireContext()).isWifiEnabled2 && isConnected) {
                        requireActivity().resources.getDrawable(R.mipmap.home_top_wifi_icon)
                    } else {
                        requireActivity().resources.getDrawable(R.mipmap.home_top_not_wifi_icon)
                    }
                binding?.apply {
                    wifiState.background = img
                    // The listener is replaced with an empty one, so once the permission is
                    // granted a tap no longer opens the permission dialog.
                    wifiState.setOnClickListener {

                    }
                }
            }
        } else {
            requireActivity().runOnUiThread {
                // 切换到主线程执行 UI 操作
                binding?.apply {
                    // Without the permission, WifiHelper is never queried; the icon shows no
                    // Wi-Fi, and tapping it offers the permission dialog.
                    wifiState.background = requireActivity().resources.getDrawable(R.mipmap.home_top_not_wifi_icon)
                    wifiState.setOnClickListener {
                        initAppOpsPermissionDialog()
                    }
                }
            }
        }
    }

    private fun checkGpsPermission(): Boolean {
        // Only reports whether the permission is granted now and never requests it; requesting is
        // left to applyLocationPermission.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            StringDecoder.decode("", "")
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows the `AppOpsPermissionDialog`; confirming it requests the location permission.
     */
    private fun initAppOpsPermissionDialog() {
        val positiveCallback: () -> Unit = {
            applyLocationPermission()
        }

        appOpsPermissionDialog = AppOpsPermissionDialog(requireContext(),
            positiveCallback = positiveCallback)
        appOpsPermissionDialog.show()
    }

    /**
     * Applies the location permission by checking whether it is granted.
     * If the permission is not granted, it launches a permission request and shows a description dialog.
     * If the permission is already granted, it displays a toast message.
     */
    internal fun applyLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", ""))
            != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(StringDecoder.decode("", ""))
            descriptionDialog.show()
        } else {
            Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeConnectBinding {
        // The container is not passed, so the inflated root is neither attached to the parent nor
        // given layout params from it here.
        return FragmentHomeConnectBinding.inflate(inflater)
    }
}
