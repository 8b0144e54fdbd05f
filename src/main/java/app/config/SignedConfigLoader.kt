/*
 * Fetches the config with a fresh nonce that is used both to build the request URL and to decrypt
 * the response. It waits up to five seconds on a latch for HttpClient's callback, and the callback
 * fills the inherited result record. The response carries an integer code and, on the expected
 * code, an encrypted payload whose inner JSON field becomes contents.
 */
package app.config

import android.content.Context
import android.net.Network
import carrier.CarrierInfo
import carrier.HttpClient
import carrier.Signer
import carrier.UrlBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import text.StringDecoder

class SignedConfigLoader(config: ProbeConfig) : ConfigLoader(config) {
    override val prefix: String
        get() = cachePrefix

    override fun fetchRemote(context: Context, network: Network?): TaskRecord {
        // A new nonce per call; decryption below only succeeds with the same value that built the
        // URL.
        val nonce: String = Signer.nonce()
        val encrypted: String = UrlBuilder.buildWith(url, nonce)
        val latch: CountDownLatch = CountDownLatch(1)
        // No body is passed; the nonce and url reach the server only through the built address.
        HttpClient.request(
            network, encrypted, null,
            object : HttpClient.ResponseCallback {
                override fun onResponse(response: String) {
                    var contents = ""
                    var channelNumber = ""
                    try {
                        val obj: JSONObject = JSONObject(response)
                        // getInt throws for a missing or non-numeric code, which sends control to
                        // the catch block and leaves contents empty.
                        channelNumber = obj.getInt(StringDecoder.decode("", "")).toString()
                        if (StringDecoder.decode("", "") == channelNumber) {
                            channelNumber = StringDecoder.decode("", "")
                            // Decoded with Signer.decode, decrypted with the nonce, parsed as JSON
                            // and read for one field; a failure at any step is caught below.
                            contents = JSONObject(
                                Signer.decrypt(
                                    false,
                                    Signer.decode(
                                        obj.getString(StringDecoder.decode("", ""))
                                    ), nonce
                                )
                            )
                                .getString(StringDecoder.decode("", ""))
                        }
                    } catch (e: Exception) {
                        channelNumber = StringDecoder.decode("", "")
                    }
                    val status: Int = CarrierInfo.getStatus(context)
                    // Argument order differs from RemoteConfigLoader: here the code string goes
                    // second and the decrypted contents third.
                    result.update(
                        StringDecoder.decode("", ""), channelNumber, contents,
                        StringDecoder.decode("", ""), status, System.currentTimeMillis()
                    )
                    latch.countDown()
                }

                override fun onFailure() {
                    result.key = StringDecoder.decode("", "")
                    latch.countDown()
                }
            }
        )
        // After a timeout the shared result is returned unchanged by this call, and a late
        // callback can still update it.
        latch.await(5000, TimeUnit.MILLISECONDS)
        return result
    }

    companion object {
        val cachePrefix: String = StringDecoder.decode("", "")
        val url: String =
            StringDecoder.decode("", "")
        val fallbackUrl: String =
            StringDecoder.decode("", "")
    }
}
