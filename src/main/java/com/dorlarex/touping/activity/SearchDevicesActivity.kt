/*
 * Lets the user pick a UPnP renderer on the local network and send it the media file passed in the
 * launching intent. init reads the file, sets up the list and binds the HTTP, UPnP and system
 * services. It also starts a search animation. Once the UPnP binding connects, the registry
 * listener adds and removes devices in both deviceList and the adapter on the UI thread. Tapping a
 * row stops current playback, selects the device and plays or shows the file according to its
 * type. The file is then appended to a per-type history list stored as JSON in preferences. A
 * multicast lock is held from onStart to onStop.
 */
package com.dorlarex.touping.activity

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.ActivitySearchDevicesBinding
import com.dorlarex.touping.service.ClingUpnpService
import com.dorlarex.touping.service.HttpServerService
import com.dorlarex.touping.service.SystemService
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import app.devices.DeviceWrapper
import app.devicelistener.DeviceRegistryListener
import control.ClingPlayControl
import control.PlayListener
import control.PlayResponse
import org.jupnp.registry.RegistryListener
import manager.UpnpManager
import binder.UpnpBinder
import org.jupnp.model.meta.Device
import adapter.DeviceAdapter
import app.notes.NetworkUtils
import text.StringDecoder

/**
 * The activity is also its own SwipeRefreshLayout listener: init registers it as the refresh
 * callback, so a pull gesture runs onRefresh.
 */
class SearchDevicesActivity : BaseActivity<ActivitySearchDevicesBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    /**
     * Media file from the launching intent. It stays null when the extra is absent; selecting a
     * device then only shows a message and finishes.
     */
    private var mediaFile: MediaFile? = null
    /**
     * Set only between onStart and onStop, and only if Wi-Fi was connected at onStart. onStop
     * releases the lock and resets this field to null.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    /**
     * The save methods overwrite these three lists with the history read from preferences plus the
     * current file. Their contents reflect the stored list only after a save.
     */
    private var mediaFileVideoList: MutableList<MediaFile> = ArrayList()
    private var mediaFileMusicList: MutableList<MediaFile> = ArrayList()
    private var mediaFileImageList: MutableList<MediaFile> = ArrayList()
    /**
     * Kept in the same order as the adapter: every add, remove or clear touches both, because the
     * item click handler indexes this list with the adapter position.
     */
    private val deviceList: MutableList<DeviceWrapper> = ArrayList()
    private lateinit var deviceAdapter: ArrayAdapter<DeviceWrapper>
    private var httpServerService: HttpServerService? = null
    /**
     * Holds the selected device that handleSuccess reads back; its PlayListener is attached in
     * init.
     */
    private val clingPlayControl = ClingPlayControl(this)
    /**
     * 设备发现监听器
     * 负责监听设备上线和下线事件，并更新设备列表
     */
    private val mBrowseRegistryListener: RegistryListener = object : DeviceRegistryListener() {
        /**
         * 添加设备到列表
         * @param device 发现的设备
         * @param activity 当前Activity引用
         */
        private fun addDevice(device: Device<*, *, *>, activity: SearchDevicesActivity) {
            // contains and indexOf compare a freshly built wrapper with the stored ones. Duplicate
            // detection and removal therefore depend on two wrappers of the same device being
            // equal.
            val findDevice = DeviceWrapper(device)
            // 避免重复添加设备
            if (!activity.deviceList.contains(findDevice)) {
                activity.deviceList.add(findDevice)
                activity.deviceAdapter.add(findDevice)
                activity.deviceAdapter.notifyDataSetChanged()  // 刷新设备列表
                System.out.println(StringDecoder.decode("", "") + findDevice.device.getDisplayString())  // 打印添加的设备信息
                activity.updateDeviceListVisibility()  // 更新设备列表可见性
            }
        }

        /**
         * 从列表中移除设备
         * @param device 要移除的设备
         * @param activity 当前Activity引用
         */
        private fun removeDevice(device: Device<*, *, *>, activity: SearchDevicesActivity) {
            val findDevice = DeviceWrapper(device)
            // A removal for a device that is not in the list leaves the list, adapter and layout
            // unchanged.
            val index = activity.deviceList.indexOf(findDevice)
            if (index >= 0) {
                activity.deviceList.removeAt(index)
                activity.deviceAdapter.remove(findDevice)
                activity.deviceAdapter.notifyDataSetChanged()  // 刷新设备列表
                System.out.println(StringDecoder.decode("", "") + findDevice.device.getDisplayString())  // 打印移除的设备信息
                activity.updateDeviceListVisibility()  // 更新设备列表可见性
            }
        }

        /**
         * 设备上线回调方法
         * 当有新的UPnP设备加入网络时触发
         */
        override fun deviceAdded(device: Device<*, *, *>?) {
            // Null is rejected before the hop to the UI thread, so the list, adapter and views are
            // changed only on the main thread.
            if (device == null) return
            runOnUiThread {
                addDevice(device, this@SearchDevicesActivity)
            }
        }

        /**
         * 设备下线回调方法
         * 当UPnP设备离开网络时触发
         */
        override fun deviceRemoved(device: Device<*, *, *>?) {
            if (device == null) return
            runOnUiThread {
                removeDevice(device, this@SearchDevicesActivity)
            }
        }
    }

    /**
     * UPnP服务连接管理
     * 用于绑定和管理与UPnP服务的连接
     */
    private val mUpnpServiceConnection: ServiceConnection = object : ServiceConnection {
        /**
         * 服务连接成功回调
         * 获取UPnP服务实例并注册设备监听器
         */
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The binder must be an UpnpBinder or this cast throws. The service is stored on the
            // shared manager before its registry gets the listener and before the first search is
            // sent.
            UpnpManager.getInstance().upnpService = (service as UpnpBinder).get()
            UpnpManager.getInstance().getRegistry()
                .addListener(mBrowseRegistryListener)  // 注册设备发现监听器
            UpnpManager.getInstance().searchDevices()  // 刷新设备列表
            System.out.println(StringDecoder.decode("", ""))
        }

        /**
         * 服务断开连接回调
         * 清理UPnP服务实例
         */
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            UpnpManager.getInstance().upnpService = null  // 清理UPnP服务实例
            System.out.println(StringDecoder.decode("", ""))
        }
    }

    /**
     * 系统服务连接管理
     * 用于绑定和管理与系统服务的连接
     */
    private val mSystemServiceConnection: ServiceConnection = SystemServiceConnection()

    /**
     * HTTP服务连接管理
     * 用于绑定和管理与HTTP服务的连接
     */
    private val mHttpServerServiceConnection: ServiceConnection = object : ServiceConnection {
        /**
         * 服务连接成功回调
         * 获取HTTP服务实例
         */
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The cast requires HttpServerService.LocalBinder. The reference is set only while
            // bound and is reset on disconnect.
            httpServerService = (service as HttpServerService.LocalBinder).service
            System.out.println(StringDecoder.decode("", ""))
        }

        /**
         * 服务断开连接回调
         * 清理HTTP服务引用
         */
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            httpServerService = null  // 清理HTTP服务引用
            System.out.println(StringDecoder.decode("", ""))
        }
    }

    /**
     * 绑定HTTP服务
     * 用于建立与HTTP服务的连接
     */
    private fun bindHttpServerService() {
        // BIND_AUTO_CREATE creates each service if needed. Binding is asynchronous, so the
        // connection callbacks run later on the main thread, after init has returned.
        bindService(Intent(this, HttpServerService::class.java), mHttpServerServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 绑定系统服务
     * 用于建立与系统服务的连接
     */
    private fun bindSystemService() {
        bindService(Intent(this, SystemService::class.java), mSystemServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 绑定UPnP服务
     * 用于建立与UPnP服务的连接
     */
    private fun bindUpnpService() {
        bindService(Intent(this, ClingUpnpService::class.java), mUpnpServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 处理成功选择设备后的操作
     * 根据媒体文件类型执行相应的播放或显示操作
     */
    private fun handleSuccess() {
        // Returns early without a selected device; onDeviceSelected sets one just before calling
        // this.
        val deviceWrapper = clingPlayControl.selectedDevice ?: return
        val clingDevice = deviceWrapper.device
        val deviceName = clingDevice.details.friendlyName  // 获取设备名称
        // With no media file there is nothing to send: a message naming the device is shown and
        // the activity finishes.
        val mediaFile1 = mediaFile ?: run {
            Toast.makeText(this, StringDecoder.decode("", "") + deviceName + StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // type is compared with three decoded strings. A type that matches none only shows a
        // message and saves no history.
        when (mediaFile1.type) {  // 根据文件类型执行不同操作
            StringDecoder.decode("", "") -> {
                // Audio falls back to uri when path is null. Image and video fall back to an empty
                // string instead.
                clingPlayControl.playAudio(deviceWrapper, mediaFile1.path ?: mediaFile1.uri)
                Toast.makeText(this,
                    StringDecoder.decode("", "") + mediaFile1.path, Toast.LENGTH_SHORT).show()
                // The history entry is saved as soon as the call returns, without checking the
                // result later reported to the PlayListener.
                saveAudioDataList()  // 保存音频播放记录
            }
            StringDecoder.decode("", "") -> {
                clingPlayControl.showImage(deviceWrapper, mediaFile1.path ?: "")
                Toast.makeText(this,
                    StringDecoder.decode("", "") + mediaFile1.path, Toast.LENGTH_SHORT).show()
                saveImageDataList()  // 保存图片显示记录
            }
            StringDecoder.decode("", "") -> {
                clingPlayControl.playVideo(deviceWrapper, mediaFile1.path ?: "")
                Toast.makeText(this,
                    StringDecoder.decode("", "") + mediaFile1.path, Toast.LENGTH_SHORT).show()
                saveVideoDataList()  // 保存视频播放记录
            }
            else -> {
                // 未知文件类型
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getVB(): ActivitySearchDevicesBinding = ActivitySearchDevicesBinding.inflate(layoutInflater)

    override fun init() {
        // 获取媒体文件信息
        mediaFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up uses the typed getParcelableExtra overload, older versions the untyped
            // one. Both yield null when the extra is missing.
            intent.getParcelableExtra(StringDecoder.decode("", ""), MediaFile::class.java)
        } else {
            intent.getParcelableExtra(StringDecoder.decode("", ""))
        }
        Log.d(TAG, StringDecoder.decode("", "") + mediaFile)

        // 设置沉浸式状态栏
        ImmersionBar.with(this).init()

        // 初始化设备列表适配器
        deviceAdapter = DeviceAdapter(this)
        // The adapter starts empty; only the registry listener and onResume change its contents.
        binding.lvDevices.adapter = deviceAdapter

        // 初始化下拉刷新监听
        binding.srlRefresh.setOnRefreshListener(this)

        // 初始化返回按钮点击事件
        binding.backImg.setOnClickListener { finish() }

        // 设备列表点击事件处理
        binding.lvDevices.setOnItemClickListener { parent, view, position, id ->
            onDeviceSelected(deviceList[position])
        }

        // 初始化搜索动画
        initAnimator()

        // 绑定各种服务
        bindHttpServerService()
        bindUpnpService()
        bindSystemService()

        // 初始化播放控制监听
        clingPlayControl.setPlayListener(object : PlayListener {
            override fun onSuccess(response: PlayResponse) {
                // 成功回调
                Toast.makeText(this@SearchDevicesActivity, response.message, Toast.LENGTH_SHORT).show()
            }

            // Both callbacks show the response message; only failures are also logged.
            override fun onFailure(response: PlayResponse) {
                // 失败回调
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.message)
                Toast.makeText(this@SearchDevicesActivity, response.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        // Each unbind has its own try. An IllegalArgumentException from a connection that is not
        // bound then does not skip the remaining cleanup.
        super.onDestroy()
        try {
            unbindService(mUpnpServiceConnection)
        } catch (e: IllegalArgumentException) {
        }

        try {
            unbindService(mSystemServiceConnection)
        } catch (e: IllegalArgumentException) {
        }

        try {
            unbindService(mHttpServerServiceConnection)
        } catch (e: IllegalArgumentException) {
        }

        try {
            // Listener removal runs last, and any exception it throws is logged rather than
            // propagated.
            UpnpManager.getInstance().getRegistry()
                .removeListener(mBrowseRegistryListener)
        } catch (e: Exception) {
            // 捕获并记录任何清理资源时发生的异常
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }
    }

    override fun onRefresh() {
        // 开始刷新
        binding.srlRefresh.isRefreshing = true

        // 刷新设备列表
        try {
            // The search is only started here. New devices reach the list through the registry
            // listener, not through this call.
            UpnpManager.getInstance().searchDevices()
            Log.d(TAG, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }

        // 3秒后停止刷新状态
        binding.root.postDelayed({
            // The spinner is cleared after a fixed 3000 ms, whatever the search found. The list or
            // empty view is then chosen from deviceList.
            binding.srlRefresh.isRefreshing = false
            updateDeviceListVisibility()  // 更新设备列表可见性
        }, 3000)
    }

    override fun onResume() {
        super.onResume()

        try {
            val upnpManager = UpnpManager.getInstance()
            // If the manager throws IllegalStateException here, it is only logged.
            // onServiceConnected also attaches the listener and starts a search, so discovery
            // still begins once the UPnP binding completes.
            try {
                // 清空设备列表后重新注册监听并扫描设备
                val clingRegistry = upnpManager.getRegistry()
                // The list and adapter are emptied together so positions stay aligned. Devices
                // come back as the listener hears them after the new search.
                deviceList.clear()
                deviceAdapter.clear()
                deviceAdapter.notifyDataSetChanged()  // 刷新设备列表

                // 重新扫描设备
                clingRegistry.addListener(mBrowseRegistryListener)
                upnpManager.searchDevices()
            } catch (e: IllegalStateException) {
                Log.d(TAG, StringDecoder.decode("", ""))
            }
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
        }
    }

    override fun onStart() {
        super.onStart()

        // 仅在WiFi连接时获取组播锁
        if (NetworkUtils.isWifiConnected(this)) {
            // The acquired lock is kept so onStop can release it. Without Wi-Fi no lock is taken
            // and the field stays null.
            multicastLock = NetworkUtils.acquireMulticastLock(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // Release the Multicast lock
        val multicastLock = multicastLock
        if (multicastLock != null && multicastLock.isHeld) {
            multicastLock.release()
        }
        // Clear the Multicast Lock reference
        this.multicastLock = null
    }

    /**
     * 初始化并启动搜索动画效果
     *
     * 该方法负责：
     * - 创建旋转动画对象
     * - 设置线性插值器以保持匀速旋转
     * - 设置动画持续时间
     * - 设置无限重复
     * - 启动动画
     * - 设置定时器在指定时间后隐藏搜索布局并更新设备列表可见性
     */
    private fun initAnimator() {
        // Animates a float property of binding.container from 0 to -360. Each cycle is linear and
        // lasts 3000 ms, repeating indefinitely.
        val rotationAnim = ObjectAnimator.ofFloat(binding.container, StringDecoder.decode("", ""), 0f, -360f)
        rotationAnim.interpolator = LinearInterpolator()
        rotationAnim.duration = (3 * 1000).toLong()
        rotationAnim.repeatCount = ObjectAnimator.INFINITE
        rotationAnim.start()

        // Hides the searching view 5000 ms after init, whatever devices have been found, then
        // shows either the list or the empty view.
        binding.root.postDelayed({
            binding.searchDeviceLayout.visibility = View.GONE
            updateDeviceListVisibility()  // 更新设备列表可见性
        }, (5 * 1000).toLong())
    }

    /**
     * 设备选中事件处理
     * 当用户点击设备列表中的某个设备时调用
     */
    private fun onDeviceSelected(device: DeviceWrapper) {
        // 停止当前设备的播放（如果有）
        clingPlayControl.stop()
        // 更新当前选中的设备信息
        clingPlayControl.selectedDevice = device
        // 处理设备选择成功后的操作
        handleSuccess()

    }

    /**
     * 保存音频播放数据列表
     *
     * 该方法负责：
     * - 从共享偏好设置中检索音频列表
     * - 将当前媒体文件添加到列表末尾
     * - 将更新后的列表保存回共享偏好设置
     */
    private fun saveAudioDataList() {
        // Reads the stored history, appends the current file and writes the whole list back as
        // JSON. Each selection appends, so choosing the same file twice stores it twice; a stored
        // list of 2 becomes 3 entries.
        val audioFileInfo = mediaFile
        if (audioFileInfo != null) {
            // 使用 Type 反序列化列表
            val type = AudioListTypeToken().type
            var audioFileInfoList =
                GsonUtils.fromJson<MutableList<MediaFile>>(PreferenceUtils.getString(this, StringDecoder.decode("", ""), ""), type)
            // A null parse result, as when nothing is stored yet, starts a new list, so the first
            // save writes a one-element list.
            if (audioFileInfoList == null) {
                audioFileInfoList = ArrayList()
            }

            // The field is replaced by the loaded list, not merged with it, so in-memory entries
            // not yet stored are dropped.
            mediaFileMusicList = audioFileInfoList
            // 将当前媒体文件添加到列表末尾
            mediaFileMusicList.add(audioFileInfo)

            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileMusicList.size)

            // 保存更新后的列表
            PreferenceUtils.putValue(this, StringDecoder.decode("", ""), GsonUtils.toJson(mediaFileMusicList))
        }
    }

    /**
     * 保存图片数据列表
     *
     * 该方法负责：
     * - 从共享偏好设置中检索图片列表
     * - 将当前媒体文件添加到列表末尾
     * - 将更新后的列表保存回共享偏好设置
     */
    private fun saveImageDataList() {
        // Same read, append and write steps as saveAudioDataList, with its own preference key and
        // type token.
        val imageFileInfo = mediaFile
        if (imageFileInfo != null) {
            // 使用 Type 反序列化列表
            val type = ImageListTypeToken().type
            var imageFileInfoList =
                GsonUtils.fromJson<MutableList<MediaFile>>(PreferenceUtils.getString(this, StringDecoder.decode("", ""), ""), type)
            if (imageFileInfoList == null) {
                imageFileInfoList = ArrayList()
            }

            mediaFileImageList = imageFileInfoList
            // 将当前媒体文件添加到列表末尾
            mediaFileImageList.add(imageFileInfo)

            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileImageList.size)

            // 保存更新后的列表
            PreferenceUtils.putValue(this, StringDecoder.decode("", ""), GsonUtils.toJson(mediaFileImageList))
        }
    }

    /**
     * 保存视频数据列表
     *
     * 该方法负责：
     * - 从共享偏好设置中检索视频列表
     * - 将当前媒体文件添加到列表末尾
     * - 将更新后的列表保存回共享偏好设置
     */
    private fun saveVideoDataList() {
        // Same read, append and write steps as saveAudioDataList, with its own preference key and
        // type token.
        val videoFileInfo = mediaFile
        if (videoFileInfo != null) {
            // 使用 Type 反序列化列表
            val type = VideoListTypeToken().type
            var videoFileInfoList =
                GsonUtils.fromJson<MutableList<MediaFile>>(PreferenceUtils.getString(this, StringDecoder.decode("", ""), ""), type)
            if (videoFileInfoList == null) {
                videoFileInfoList = ArrayList()
            }

            mediaFileVideoList = videoFileInfoList
            // 将当前媒体文件添加到列表末尾
            mediaFileVideoList.add(videoFileInfo)

            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mediaFileVideoList.size)

            // 保存更新后的列表
            PreferenceUtils.putValue(this, StringDecoder.decode("", ""), GsonUtils.toJson(mediaFileVideoList))
        }
    }

    /**
     * 更新设备列表可见性
     *
     * 该方法负责：
     * - 检查设备列表是否为空
     * - 根据设备列表是否为空来显示或隐藏相应的UI元素
     * - 隐藏搜索设备布局并更新标题文本
     */
    private fun updateDeviceListVisibility() {
        // Called by the listener, the refresh timer and the startup timer. It always hides the
        // searching view and sets the title, so the first device to arrive ends the search screen
        // before the 5000 ms timer does.
        if (deviceList.isEmpty()) {
            binding.notDeviceLayout.visibility = View.VISIBLE
            binding.deviceLayout.visibility = View.GONE
        } else {
            binding.deviceLayout.visibility = View.VISIBLE
            binding.notDeviceLayout.visibility = View.GONE
        }

        binding.searchDeviceLayout.visibility = View.GONE
        binding.title.text = StringDecoder.decode("", "")
    }

    /**
     * 音频列表的类型标记类，用于Gson反序列化
     */
    private class AudioListTypeToken : TypeToken<MutableList<MediaFile>>()

    /**
     * 图片列表的类型标记类，用于Gson反序列化
     */
    private class ImageListTypeToken : TypeToken<MutableList<MediaFile>>()

    /**
     * 视频列表的类型标记类，用于Gson反序列化
     */
    private class VideoListTypeToken : TypeToken<MutableList<MediaFile>>()
}
