/*
 * Runs one lookup per query call. It refuses site-local addresses, builds a GET request from
 * serviceUrl and the address, and sends it asynchronously on a shared OkHttpClient. The callback
 * gets onLoading first, then either onFailure or onSuccess with a one-item list, and onFinish
 * after the outcome.
 */
package app.riddle

import com.dorlarex.libui.utils.ListCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.net.InetAddress

/**
 * Looks an IP address up at an HTTP geolocation service: GET [serviceUrl] + address answers a JSON
 * object with country, region, city and isp. A private (site-local) address is refused, as ToolFragment does.
 */
object IP {
    /** The lookup service's address (a setting). */
    @JvmStatic
    var serviceUrl: String = System.getProperty("ip.lookup.url", "")

    /**
     * One client serves all lookups, so its connection pool and dispatcher threads are shared.
     */
    private val client = OkHttpClient()

    fun query(address: String, callback: ListCallback<IPInfo>) {
        callback.onLoading()
        // getByName resolves a host name on the calling thread; if that fails, the check yields
        // false and the request goes ahead.
        if (runCatching { InetAddress.getByName(address).isSiteLocalAddress }.getOrDefault(false)) {
            callback.onFailure("private address: $address")
            callback.onFinish()
            return
        }
        val request = try {
            // The address is appended as it is, without encoding, and an invalid URL throws
            // IllegalArgumentException, which is reported as a failure before any network call.
            Request.Builder().url(serviceUrl + address).get().build()
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e.message)
            callback.onFinish()
            return
        }
        // enqueue runs these callbacks on OkHttp's background threads, not on the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(e.message)
                callback.onFinish()
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body()?.string()
                    // A non-2xx status or a missing body fails with the status code. A body that
                    // is not a JSON object fails with the parser's message, and absent fields
                    // become empty strings through optString.
                    if (!it.isSuccessful || body == null) {
                        callback.onFailure("HTTP " + it.code())
                    } else try {
                        val json = JSONObject(body)
                        callback.onSuccess(mutableListOf(IPInfo(
                            json.optString("country"), json.optString("region"), json.optString("city"), json.optString("isp")
                        )))
                    } catch (e: Exception) {
                        callback.onFailure(e.message)
                    }
                }
                callback.onFinish()
            }
        })
    }
}
