package manager

import android.content.Context
import com.dorlarex.touping.service.SystemService
import org.jupnp.UpnpService
import org.jupnp.registry.Registry

/** Holds the bound UPnP service for the casting screens and searches it for renderers. */
class UpnpManager private constructor() {

    var upnpService: UpnpService? = null

    var systemService: SystemService? = null

    var context: Context? = null

    /** The registry of the bound service; IllegalStateException while none is bound. */
    fun getRegistry(): Registry = checkNotNull(upnpService) { "UPnP service not bound" }.registry

    fun searchDevices() {
        upnpService?.controlPoint?.search()
    }

    companion object {
        private val INSTANCE = UpnpManager()

        @JvmStatic
        fun getInstance(): UpnpManager = INSTANCE
    }
}
