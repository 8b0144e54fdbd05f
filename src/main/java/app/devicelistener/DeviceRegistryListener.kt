package app.devicelistener

import a8.c_2
import a8.g_2
import a8.l_2
import android.util.Log
import app.devices.DeviceWrapper
import events.EventHub
import j8.a_2
import j8.d
import text.StringDecoder

open class DeviceRegistryListener: a_2() {

    override fun f(registry: d, device: g_2) {
        Log.d(TAG, StringDecoder.decode("", "") + device.t())
        registerDevice(device)
    }

    override fun h(registry: d, device: g_2) {
        Log.d(TAG, StringDecoder.decode("", "") + device.t())
        unregisterDevice(device)
    }

    override fun a(registry: d, device: l_2) {
        Log.d(TAG, StringDecoder.decode("", "") + device.t())
        registerDevice(device)
    }

    override fun d(registry: d, device: l_2) {
        Log.d(TAG, StringDecoder.decode("", "") + device.t())
        unregisterDevice(device)
    }

    override fun b(registry: d, device: l_2) {
        Log.d(TAG, StringDecoder.decode("", "") + device.t())
    }

    override fun e(registry: d, device: l_2, ex: Exception) {
        Log.e(TAG, StringDecoder.decode("", "") + device.t(), ex)
    }

    open fun registerDevice(device: c_2<*,*,*>?) {
        device ?: return
        EventHub.instance.addDevice(DeviceWrapper(device))
    }

    open fun unregisterDevice(device: c_2<*,*,*>?) {
        device ?: return
        EventHub.instance.removeDevice(DeviceWrapper(device))
    }

    companion object {
        val TAG = StringDecoder.decode("", "")
    }
}
