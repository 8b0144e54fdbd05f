package app.devices

import a8.c_2
import text.StringDecoder

class DeviceWrapper(override val device: c_2<*, *, *>): DeviceInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceWrapper) return false

        return device.w().c() == other.device.w().c()
    }

    override fun getDeviceName(): String {
        return device.r().e() ?: StringDecoder.decode("", "")
    }

    override fun hashCode(): Int {
        return device.w().c().hashCode()
    }

    override fun toString(): String {
        return getDeviceName()
    }
}
