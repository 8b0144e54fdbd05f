/*
 * Stateless Wi-Fi helpers that reach system services through names from StringDecoder: one obtains
 * a multicast lock, the other reports whether the active network is Wi-Fi.
 */
package app.notes

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import text.StringDecoder

object NetworkUtils {
    val TAG = StringDecoder.decode("", "")

    /**
     * The caller owns the returned lock and must release it; any failure, including a failed
     * lookup or cast, is logged and yields null.
     */
    fun acquireMulticastLock(context: Context): WifiManager.MulticastLock? {
        return try {
            val appContext = context.applicationContext
            val wifiManager = appContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
            val lock = wifiManager.createMulticastLock(StringDecoder.decode("", ""))
            // With reference counting, each acquire needs its own matching release before the lock
            // is freed.
            lock.setReferenceCounted(true)
            if (!lock.isHeld) {
                lock.acquire()
                Log.d(TAG, StringDecoder.decode("", ""))
            }
            lock
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", "") + e.message)
            null
        }
    }

    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(StringDecoder.decode("", "")) as ConnectivityManager
        // API 23 and above check the active network's transport; no network or no capabilities
        // means false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            val caps = cm.getNetworkCapabilities(network) ?: return false
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            // Older releases use NetworkInfo and need a connected Wi-Fi network.
            @Suppress("DEPRECATION")
            val info = cm.activeNetworkInfo
            info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
