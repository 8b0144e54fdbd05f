/*
 * Bound service that, when created, stores the application context in the UpnpManager singleton.
 * It returns one LocalBinder to every client, and that binder's getService hands back this service
 * instance.
 */
package com.dorlarex.touping.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import manager.UpnpManager

/** Keeps the casting screens' context in UpnpManager while they are bound. */
class SystemService : Service() {

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): SystemService = this@SystemService
    }

    override fun onCreate() {
        super.onCreate()
        UpnpManager.getInstance().context = applicationContext
    }

    override fun onBind(intent: Intent): IBinder = binder
}
