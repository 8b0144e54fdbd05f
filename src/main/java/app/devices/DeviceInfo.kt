/*
 * Read-only view of a jUPnP device and its display name.
 */
package app.devices

import org.jupnp.model.meta.Device

interface DeviceInfo {

	val device: Device<*,*,*>

	fun getDeviceName(): String
}
