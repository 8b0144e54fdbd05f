/*
 * Sends UPnP AVTransport commands through the bound control point. The three media methods share
 * cast, which turns the path into a server URL and chains SetAVTransportURI then Play, while stop
 * acts on selectedDevice. Results reach the listener through report, which posts them to the main
 * thread.
 */
package control

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.devices.DeviceWrapper
import com.dorlarex.touping.service.HttpServerService
import manager.UpnpManager
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Service
import org.jupnp.model.types.UDAServiceType
import org.jupnp.support.avtransport.callback.Play
import org.jupnp.support.avtransport.callback.SetAVTransportURI
import org.jupnp.support.avtransport.callback.Stop

/**
 * Casts a local file to the selected renderer: sets its AVTransport URI to the file's address on
 * HttpServerService, then plays it.
 */
class ClingPlayControl(private val context: Context) {

    /**
     * Only stop reads this, and cast neither reads nor sets it, so it must be assigned before stop
     * does anything.
     */
    var selectedDevice: DeviceWrapper? = null

    private var playListener: PlayListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setPlayListener(listener: PlayListener) {
        playListener = listener
    }

    /**
     * All three media methods share cast, so the renderer gets the same SetAVTransportURI then
     * Play whatever the media kind.
     */
    fun playAudio(device: DeviceWrapper, path: String) = cast(device, path)

    fun playVideo(device: DeviceWrapper, path: String) = cast(device, path)

    fun showImage(device: DeviceWrapper, path: String) = cast(device, path)

    fun stop() {
        // With no selected device or no AVTransport service, stop returns without reporting,
        // unlike cast, which reports the missing service.
        val device = selectedDevice ?: return
        val service = avTransport(device) ?: return
        execute(object : Stop(service) {
            override fun success(invocation: ActionInvocation<out Service<*, *>>?) = report(true, "stop")

            override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) =
                report(false, defaultMsg)
        })
    }

    private fun cast(device: DeviceWrapper, path: String) {
        val service = avTransport(device) ?: return report(false, "no AVTransport on " + device.getDeviceName())
        val url = HttpServerService.toServerUrl(path)
        // Play is sent from the success callback of the URI step, so it runs only after the
        // renderer accepts the URI. Success reports the URL; a failure at either step reports the
        // renderer's message.
        execute(object : SetAVTransportURI(service, url) {
            override fun success(invocation: ActionInvocation<out Service<*, *>>?) {
                execute(object : Play(service) {
                    override fun success(invocation: ActionInvocation<out Service<*, *>>?) = report(true, url)

                    override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) =
                        report(false, defaultMsg)
                })
            }

            override fun failure(invocation: ActionInvocation<out Service<*, *>>?, operation: UpnpResponse?, defaultMsg: String?) =
                report(false, defaultMsg)
        })
    }

    private fun avTransport(device: DeviceWrapper): Service<*, *>? =
        device.device.findService(UDAServiceType("AVTransport"))

    private fun execute(callback: org.jupnp.controlpoint.ActionCallback) {
        val controlPoint = UpnpManager.getInstance().upnpService?.controlPoint
            ?: return report(false, "UPnP service not bound")
        controlPoint.execute(callback)
    }

    /**
     * Posts to the main looper and reads playListener only when the post runs, so a listener set
     * in between still gets the result; with none, the result is dropped.
     */
    private fun report(success: Boolean, message: String?) {
        mainHandler.post {
            val listener = playListener ?: return@post
            if (success) listener.onSuccess(PlayResponse(message)) else listener.onFailure(PlayResponse(message))
        }
    }
}
