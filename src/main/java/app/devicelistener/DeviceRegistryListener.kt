/*
 * Connects jUPnP registry callbacks to the app's EventHub. Local and remote additions go through
 * registerDevice, and removals go through unregisterDevice. Each of these wraps the device in a
 * DeviceWrapper, updates the hub, then calls an overridable hook. Discovery start and failure are
 * only logged. Subclasses can override deviceAdded and deviceRemoved to react after the hub
 * changes, or override registerDevice and unregisterDevice to alter the whole flow.
 */
package app.devicelistener

import org.jupnp.model.meta.Device
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.RemoteDevice
import android.util.Log
import app.devices.DeviceWrapper
import events.EventHub
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry
import text.StringDecoder

open class DeviceRegistryListener: DefaultRegistryListener() {

    override fun localDeviceAdded(registry: Registry, device: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString)
        registerDevice(device)
    }

    override fun localDeviceRemoved(registry: Registry, device: LocalDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString)
        unregisterDevice(device)
    }

    override fun remoteDeviceAdded(registry: Registry, device: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString)
        registerDevice(device)
    }

    override fun remoteDeviceRemoved(registry: Registry, device: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString)
        unregisterDevice(device)
    }

    override fun remoteDeviceDiscoveryStarted(registry: Registry, device: RemoteDevice) {
        Log.d(TAG, StringDecoder.decode("", "") + device.displayString)
    }

    override fun remoteDeviceDiscoveryFailed(registry: Registry, device: RemoteDevice, ex: Exception) {
        // Logged at error level with the exception, so the stack trace is kept.
        Log.e(TAG, StringDecoder.decode("", "") + device.displayString, ex)
    }

    open fun registerDevice(device: Device<*,*,*>?) {
        // A null device is dropped, so neither the hub nor the hook sees it.
        device ?: return
        EventHub.instance.addDevice(DeviceWrapper(device))
        deviceAdded(device)
    }

    open fun unregisterDevice(device: Device<*,*,*>?) {
        device ?: return
        // A fresh wrapper is equal to the one added earlier whenever the UDNs match.
        EventHub.instance.removeDevice(DeviceWrapper(device))
        deviceRemoved(device)
    }

    /**
     * No-op hooks that run only after the hub has been updated.
     */
    open fun deviceAdded(device: Device<*, *, *>?) {}

    open fun deviceRemoved(device: Device<*, *, *>?) {}

    companion object {
        val TAG = StringDecoder.decode("", "")
    }
}
