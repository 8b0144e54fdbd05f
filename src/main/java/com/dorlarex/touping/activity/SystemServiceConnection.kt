/*
 * Publishes the bound SystemService on the shared UpnpManager when the binding connects and resets
 * it to null on disconnect, so other code reaches it through the manager.
 */
package com.dorlarex.touping.activity

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.dorlarex.touping.service.SystemService
import manager.UpnpManager
import text.StringDecoder

class SystemServiceConnection : ServiceConnection {
    override fun onServiceConnected(
        className: ComponentName,
        service: IBinder
    ) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The binder must be a SystemService.LocalBinder or this cast throws.
        UpnpManager.getInstance().systemService = (service as SystemService.LocalBinder).getService()
        System.out.println(StringDecoder.decode("", ""))
    }

    override fun onServiceDisconnected(className: ComponentName) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        UpnpManager.getInstance().systemService = null
        System.out.println(StringDecoder.decode("", ""))
    }
}
