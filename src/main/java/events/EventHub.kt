package events

import app.devices.DeviceWrapper
import java.util.concurrent.CopyOnWriteArrayList

/** The renderers found on the network, as the registry listener reports them. */
class EventHub private constructor() {

    val devices: MutableList<DeviceWrapper> = CopyOnWriteArrayList()

    fun addDevice(device: DeviceWrapper) {
        if (!devices.contains(device)) devices.add(device)
    }

    fun removeDevice(device: DeviceWrapper) {
        devices.remove(device)
    }

    companion object {
        @JvmStatic
        val instance = EventHub()
    }
}
