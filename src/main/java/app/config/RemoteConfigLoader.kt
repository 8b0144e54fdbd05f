/*
 * Fetches the config by sending UrlBuilder's encrypted payload to the fixed url through
 * HttpClient. It then blocks the calling thread on a latch until the callback runs or five seconds
 * pass. The callback writes into the inherited result record, which fetchRemote returns, so
 * ConfigLoader caches and persists whatever the callback stored.
 */
package app.config

import android.content.Context
import android.net.Network
import carrier.CarrierInfo
import carrier.HttpClient
import carrier.UrlBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import text.StringDecoder

class RemoteConfigLoader(config: ProbeConfig) : ConfigLoader(config) {
    override val prefix: String
        get() = cachePrefix

    /**
     * The returned object is the shared result instance; after a timeout it still holds whatever
     * it held before this call.
     */
    override fun fetchRemote(context: Context, network: Network?): TaskRecord {
        val encrypted: String = UrlBuilder.build()
        val latch: CountDownLatch = CountDownLatch(1)
        HttpClient.request(
            network, url, encrypted,
            object : HttpClient.ResponseCallback {
                override fun onResponse(response: String) {
                    var ms = ""
                    var contents = ""
                    // The response must hold a nested object; its field is compared with a decoded
                    // constant, and only on a match is contents replaced and ms read from a second
                    // field.
                    try {
                        val obj: JSONObject = JSONObject(response)
                            .getJSONObject(StringDecoder.decode("", ""))
                        contents = obj.getString(StringDecoder.decode("", ""))
                        if (StringDecoder.decode("", "") == contents) {
                            contents = StringDecoder.decode("", "")
                            ms = obj.getString(StringDecoder.decode("", ""))
                        }
                    } catch (e: Exception) {
                        contents = StringDecoder.decode("", "")
                    }
                    val status: Int = CarrierInfo.getStatus(context)
                    result.update(
                        StringDecoder.decode("", ""), contents,
                        ms, StringDecoder.decode("", ""), status, System.currentTimeMillis()
                    )
                    latch.countDown()
                }

                override fun onFailure() {
                    latch.countDown()
                    result.key = StringDecoder.decode("", "")
                    latch.countDown()
                }
            }
        )
        // The await result is ignored, so a late callback can still change result after this
        // method has returned it.
        latch.await(5000, TimeUnit.MILLISECONDS)
        return result
    }

    companion object {
        val cachePrefix: String =
            StringDecoder.decode("", "")
        val url: String =
            StringDecoder.decode("", "")
        val fallbackUrl: String =
            StringDecoder.decode("", "")
    }
}
