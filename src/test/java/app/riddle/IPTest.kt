/*
 * Runs lookups through IP.query against a local HTTP server that logs each requested path and
 * returns one fixed JSON record. The lookUp helper bridges the callback to a CompletableFuture, so
 * each test waits up to ten seconds for either a result list or an error message. A public address
 * is expected to be requested as /json/ plus the address and parsed into one IPInfo. A private
 * address is expected to fail with a message, and no request should reach the server.
 */
package app.riddle

import com.dorlarex.libui.utils.ListCallback
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The IP lookup against a geolocation service on this machine. */
@RunWith(RobolectricTestRunner::class)
class IPTest {
    private lateinit var server: HttpServer
    private val asked = mutableListOf<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/json/") { exchange ->
            asked.add(exchange.requestURI.path)
            val body = """{"country":"Testland","region":"North","city":"Sample City","isp":"Example ISP"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        IP.serviceUrl = "http://127.0.0.1:${server.address.port}/json/"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun lookUp(address: String): Pair<List<IPInfo>?, String?> {
        val result = CompletableFuture<Pair<List<IPInfo>?, String?>>()
        IP.query(address, object : ListCallback<IPInfo> {
            override fun onSuccess(data: MutableList<IPInfo>?) {
                result.complete(data to null)
            }

            override fun onFailure(errMsg: String?) {
                result.complete(null to errMsg)
            }
        })
        // get throws TimeoutException if neither callback fires within ten seconds, so the test
        // fails instead of hanging.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun looksUpAPublicAddressAndRefusesAPrivateOne() {
        val (found, _) = lookUp("203.0.113.7")
        val info = found!!.single()
        assertEquals(listOf("Testland", "North", "Sample City", "Example ISP"), listOf(info.country(), info.region(), info.city(), info.isp()))
        assertEquals(listOf("/json/203.0.113.7"), asked)

        val (refused, error) = lookUp("192.168.1.20")
        assertNull(refused)
        assertEquals("private address: 192.168.1.20", error)
        // The count stays at 1, which shows the private address never reached the server.
        assertEquals(1, asked.size)
    }
}
