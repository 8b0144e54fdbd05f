/*
 * Android service that exposes the configuration, control point, protocol factory and registry of
 * the inherited upnp instance as read-only properties, and hands out the inherited binder to
 * clients.
 */
package com.dorlarex.touping.service

import android.content.Intent
import android.os.IBinder
import org.jupnp.controlpoint.ControlPoint
import org.jupnp.protocol.ProtocolFactory
import servicebase.UpnpServiceBase
import org.jupnp.UpnpService
import org.jupnp.registry.Registry

class ClingUpnpService : UpnpServiceBase()    {
    val configuration
        get() = upnp.configuration

    val controlPoint: ControlPoint
        get() = upnp.controlPoint


    val protocolFactory: ProtocolFactory
        get() = upnp.protocolFactory


    val registry: Registry
        get() = upnp.registry

    var upnpService: UpnpService ?= null;

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the binder inherited from UpnpServiceBase, so what bound clients can reach is set by
     * that base class.
     */
    override fun onBind(intent: Intent): IBinder {
      return this.binder;
    }
}
