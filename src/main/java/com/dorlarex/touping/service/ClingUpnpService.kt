package com.dorlarex.touping.service

import android.content.Intent
import android.os.IBinder
import controlpoint.ControlPoint
import protocol.ProtocolFactory
import servicebase.UpnpServiceBase
import upnp.UpnpService
import upnpregistry.Registry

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

    override fun onBind(intent: Intent): IBinder {
      return this.binder;
    }
}
