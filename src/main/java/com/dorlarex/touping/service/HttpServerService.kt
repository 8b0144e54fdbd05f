/*
 * Bound Android service that runs a local HTTP server, so other devices on the network can fetch
 * media from this device. toServerUrl in the companion turns a content URI or a file path into a
 * URL built from this device's IPv4 address. It registers the content URI under a new numeric id,
 * or records the file path in a registry. ContentServer.serve then accepts only those registered
 * ids and paths and streams the matching content. The registries live in the companion, so they
 * are shared across service instances and outlive each one. onCreate starts the server and then
 * takes a multicast lock; onDestroy releases the lock and then stops the server.
 */
package com.dorlarex.touping.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import android.webkit.MimeTypeMap
import httpserver.WebServer
import strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap

class HttpServerService : Service() {

    /**
     * Set as soon as the ContentServer is constructed. If start() then throws, this holds an
     * unstarted server, startServer will not retry, and onDestroy still calls stop on it.
     */
    private var server: ContentServer? = null
    /**
     * Null if acquireMulticastLock failed before the lock was created.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    private val binder = LocalBinder()

    /**
     * Lets in-process clients bound through onBind get this service instance directly.
     */
    inner class LocalBinder : Binder() {
        val service: HttpServerService
            get() = this@HttpServerService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Failures in either step are logged and not rethrown, so onCreate always completes.
        startServer()
        acquireMulticastLock()
    }
    fun acquireMulticastLock() {
        try {
            // Any exception here, including a failed cast, is caught below and leaves
            // multicastLock null or unacquired.
            val wifi = applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
            multicastLock = wifi.createMulticastLock(TAG)
            // With reference counting, each acquire needs its own release. onDestroy releases only
            // once.
            multicastLock?.setReferenceCounted(true)
            multicastLock?.acquire()
            Log.d(TAG, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            Log.e(TAG, StringDecoder.decode("", ""), e)
        }
    }

    override fun onDestroy() {
        // The isHeld check avoids releasing a lock that is not held, which throws for
        // reference-counted locks.
        multicastLock?.let {
            if (it.isHeld) {
                try {
                    it.release()
                    Log.d(TAG, StringDecoder.decode("", ""))
                } catch (e: Exception) {
                    Log.e(TAG, StringDecoder.decode("", ""), e)
                }
            }
        }
        // Stop errors are logged so that super.onDestroy still runs.
        server?.let {
            try {
                it.stop()
                Log.d(TAG, StringDecoder.decode("", ""))
            } catch (e: Exception) {
                Log.e(TAG, StringDecoder.decode("", ""), e)
            }
        }
        super.onDestroy()
    }

    fun startServer() {
        // The null guard makes repeated calls a no-op once any server instance exists.
        if (server == null) {
            try {
                server = ContentServer(this, PORT)
                server!!.start()
                Log.d(TAG, StringDecoder.decode("", ""))
            } catch (e: IOException) {
                Log.e(TAG, StringDecoder.decode("", ""), e)
            }
        }
    }

    // 内部类：处理HTTP请求，根据URI类型返回内容
    inner class ContentServer(
        private val context: Context,
        port: Int
    ) : WebServer(null, port) {

        /**
         * Dispatches on the request path prefix. The first branch serves ids registered for
         * content URIs, the second serves registered file paths. Unknown ids and unmatched paths
         * give 404; every exception becomes a 500 text response.
         */
        override fun serve(session: Session): Response {
            return try {
                val uri = session.uri
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri)

                when {
                    // 按登记的ID取出原始URI并读取内容
                    uri.startsWith(StringDecoder.decode("", "")) -> {
                        // The id is whatever follows the prefix, matching the id appended by
                        // toServerUrl.
                        val id = uri.removePrefix(StringDecoder.decode("", ""))
                        val contentUri = contentUriMap[id]

                        // An unregistered id returns 404 straight out of serve, skipping the
                        // when's result.
                        if (contentUri == null) {
                            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + id)
                            return WebServer.newTextResponse(
                                Response.Status.NOT_FOUND,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                        }

                        try {
                            val androidUri = Uri.parse(contentUri)
                            // openInputStream can return null. Turning that into
                            // FileNotFoundException sends it to the 500 branch below.
                            val inputStream = context.contentResolver.openInputStream(androidUri)
                                ?: throw FileNotFoundException(StringDecoder.decode("", "") + contentUri)
                            // The resolver's type is preferred; guessing from the URI is only a
                            // fallback.
                            val mimeType = context.contentResolver.getType(androidUri) ?: getMimeTypeFromUri(androidUri)
                            WebServer.newStreamResponse(Response.Status.OK, mimeType, inputStream)
                        } catch (e: Exception) {
                            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + contentUri, e)
                            WebServer.newTextResponse(
                                Response.Status.INTERNAL_ERROR,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + e.message
                            )
                        }
                    }

                    // 按请求中编码的文件路径读取本地文件
                    uri.startsWith(StringDecoder.decode("", "")) -> {
                        val encodedPath = uri.removePrefix(StringDecoder.decode("", ""))
                        // toServerUrl stored the raw path and sent it through Uri.encode, so
                        // decoding restores the registry key. For example, "%2Fsdcard%2Fa%20b.mp4"
                        // becomes "/sdcard/a b.mp4".
                        val filePath = Uri.decode(encodedPath)

                        try {
                            val file = File(filePath)
                            // Only paths registered by toServerUrl are opened. Unregistered,
                            // missing and unreadable files all end in the catch below and answer
                            // 500, not 404.
                            if (!registeredFilePaths.containsKey(filePath) || !file.exists() || !file.canRead()) {
                                throw FileNotFoundException(StringDecoder.decode("", "") + filePath)
                            }
                            val inputStream: InputStream = FileInputStream(file)
                            val mimeType = getMimeTypeFromPath(filePath)
                            WebServer.newStreamResponse(Response.Status.OK, mimeType, inputStream)
                        } catch (e: Exception) {
                            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + filePath, e)
                            WebServer.newTextResponse(
                                Response.Status.INTERNAL_ERROR,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + e.message
                            )
                        }
                    }

                    else -> {
                        // 未匹配的请求，返回404
                        WebServer.newTextResponse(
                            Response.Status.NOT_FOUND,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + uri
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches anything thrown outside the inner try blocks, for example while reading
                // the URI or building the 404.
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e)
                WebServer.newTextResponse(
                    Response.Status.INTERNAL_ERROR,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + e.message
                )
            }
        }

        /**
         * getFileExtensionFromUrl yields an empty string when no extension is found. Both that
         * case and an unknown extension fall back to a decoded default type.
         */
        fun getMimeTypeFromPath(path: String): String {
            val extension = MimeTypeMap.getFileExtensionFromUrl(path)
            return if (extension.isNotEmpty()) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        }

        // 辅助方法：推测Content URI的MIME类型
        fun getMimeTypeFromUri(uri: Uri): String {
            // substringAfterLast with "" as default gives "" when there is no dot. For example,
            // segment "12345" gives "" and goes to the contains checks, while "a.mp4" gives "mp4".
            // A null last segment gives null, which isNullOrEmpty also treats as missing.
            val extension = uri.lastPathSegment?.substringAfterLast('.', "")
            return if (extension.isNullOrEmpty()) {
                // 兜底：通过URI片段推测
                when {
                    // The checks run in order, so the first fragment found in the URI decides the
                    // type.
                    uri.toString().contains(StringDecoder.decode("", ""), ignoreCase = true) -> StringDecoder.decode("", "")
                    uri.toString().contains(StringDecoder.decode("", ""), ignoreCase = true) -> StringDecoder.decode("", "")
                    uri.toString().contains(StringDecoder.decode("", ""), ignoreCase = true) -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: StringDecoder.decode("", "")
            }
        }
    }

    companion object {
        private val TAG = StringDecoder.decode("", "")
        const val PORT = 8080  // HTTP服务器监听端口

        /**
         * Each call to toServerUrl for a matching scheme takes the next value. The same URI
         * registered twice therefore gets two ids, and nothing here removes entries.
         */
        private var nextUriId = 0
        /**
         * Maps each generated id to the original URI string that serve later opens.
         */
        private val contentUriMap = ConcurrentHashMap<String, String>()
        /**
         * Only key presence matters; the Boolean value is always true.
         */
        private val registeredFilePaths = ConcurrentHashMap<String, Boolean>()

        /**
         * Returns the first non-loopback IPv4 address in the system's interface enumeration order,
         * which need not be the Wi-Fi interface. Returns null if there is none or enumeration
         * throws.
         */
        fun getLocalAddress(): String? {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addresses = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        val address = addresses.nextElement()
                        if (!address.isLoopbackAddress && address is Inet4Address) {
                            return address.hostAddress
                        }
                    }
                }
            } catch (e: SocketException) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e)
            }
            return null
        }

        fun toServerUrl(uri: String): String {
            // An empty input returns "", the same result as a URI with no path, so callers get ""
            // for "no URL".
            if (uri.isEmpty()) return ""
            // URIs starting with either decoded prefix are returned unchanged and are not
            // registered.
            if (uri.startsWith(StringDecoder.decode("", "")) || uri.startsWith(StringDecoder.decode("", ""))) {
                return uri
            }
            val localAddress = getLocalAddress() ?: StringDecoder.decode("", "")
            val parsedUri = Uri.parse(uri)

            // One decoded scheme goes to id registration. Every other scheme, or none at all, is
            // treated as a local file path.
            return when (parsedUri.scheme) {
                StringDecoder.decode("", "") -> {
                    // Ids run from the decoded prefix plus 0, then 1, 2 and so on, for the life of
                    // the process.
                    val id = StringDecoder.decode("", "") + nextUriId++
                    contentUriMap[id] = uri
                    Log.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + uri + StringDecoder.decode("", "") + id
                    )
                    StringDecoder.decode("", "") + localAddress + StringDecoder.decode("", "") + id
                }
                else -> {
                    val path = parsedUri.path ?: ""
                    if (path.isEmpty()) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + uri)
                        return ""
                    }
                    // The path is registered before the URL is returned, so a request for it is
                    // accepted right away.
                    registeredFilePaths[path] = true
                    // Uri.encode also encodes '/', so the whole path becomes a single segment. For
                    // example, "/sdcard/a b.mp4" becomes "%2Fsdcard%2Fa%20b.mp4".
                    StringDecoder.decode("", "") + localAddress + StringDecoder.decode("", "") + Uri.encode(path)
                }
            }
        }
    }
}
