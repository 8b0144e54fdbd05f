package app.devices

import a8.c_2

interface DeviceInfo {

	val device: c_2<*,*,*>

	fun getDeviceName(): String
}
