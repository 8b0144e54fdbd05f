/*
 * Wraps a jUPnP device so that equality and hashing follow its UDN, which lets separate wrappers
 * of one device match.
 */
package app.devices

import org.jupnp.model.meta.Device
import text.StringDecoder

class DeviceWrapper(override val device: Device<*, *, *>): DeviceInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceWrapper) return false

        return device.identity.udn == other.device.identity.udn
    }

    override fun getDeviceName(): String {
        // A missing friendly name falls back to a fixed decoded default.
        return device.details.friendlyName ?: StringDecoder.decode("", "")
    }

    override fun hashCode(): Int {
        return device.identity.udn.hashCode()
    }

    override fun toString(): String {
        return getDeviceName()
    }
}
