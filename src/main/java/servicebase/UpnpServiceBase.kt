/*
 * Runs a jUPnP stack for as long as this Android service lives and hands it to bound clients.
 * onCreate builds and starts the stack, onBind returns a binder whose get() returns it, and
 * onDestroy shuts it down. The nested configuration limits both address discovery and the datagram
 * sockets to IPv4 loopback.
 */
package servicebase

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import binder.UpnpBinder
import org.jupnp.DefaultUpnpServiceConfiguration
import org.jupnp.UpnpService
import org.jupnp.UpnpServiceImpl
import org.jupnp.transport.Router
import org.jupnp.transport.spi.DatagramProcessor
import org.jupnp.transport.impl.DatagramIOConfigurationImpl
import org.jupnp.transport.impl.DatagramIOImpl
import org.jupnp.transport.impl.NetworkAddressFactoryImpl
import org.jupnp.transport.spi.DatagramIO
import org.jupnp.transport.spi.NetworkAddressFactory
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * An Android service that runs a jUPnP control point while it is alive. jUPnP is bound to the
 * loopback interface only: no search or notify datagram leaves this machine.
 */
open class UpnpServiceBase : Service() {

    /**
     * Set in onCreate, which Android runs before onBind, so the binder has a stack to return.
     */
    protected lateinit var upnp: UpnpService

    /**
     * The same binder object is returned for every bind.
     */
    protected val binder: IBinder = LocalBinder()

    private inner class LocalBinder : Binder(), UpnpBinder {
        override fun get(): UpnpService = upnp
    }

    override fun onCreate() {
        super.onCreate()
        upnp = UpnpServiceImpl(LoopbackConfiguration())
        // The stack does no network work until startup; onDestroy's shutdown is the matching call.
        upnp.startup()
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        upnp.shutdown()
        super.onDestroy()
    }

    /** jUPnP's configuration with its network narrowed to the loopback interface. */
    class LoopbackConfiguration : DefaultUpnpServiceConfiguration(0, 0, false) {
        override fun createNetworkAddressFactory(streamListenPort: Int, multicastResponsePort: Int): NetworkAddressFactory =
            object : NetworkAddressFactoryImpl(streamListenPort, multicastResponsePort) {
                // Only loopback interfaces that are up pass, so a down loopback leaves jUPnP with
                // no interface.
                override fun isUsableNetworkInterface(iface: NetworkInterface): Boolean = iface.isLoopback && iface.isUp

                override fun isUsableAddress(iface: NetworkInterface, address: InetAddress): Boolean =
                    address is Inet4Address && address.isLoopbackAddress
            }

        override fun createDatagramIO(networkAddressFactory: NetworkAddressFactory): DatagramIO<*> =
            object : DatagramIOImpl(DatagramIOConfigurationImpl()) {
                override fun init(bindAddress: InetAddress, bindPort: Int, router: Router, datagramProcessor: DatagramProcessor) {
                    super.init(bindAddress, bindPort, router, datagramProcessor)
                    // Once the base class has made the socket, its multicast interface is pinned
                    // to the one that owns the bind address, so outgoing multicast goes over
                    // loopback and not the default route.
                    socket.networkInterface = NetworkInterface.getByInetAddress(bindAddress)
                }
            }
    }
}
