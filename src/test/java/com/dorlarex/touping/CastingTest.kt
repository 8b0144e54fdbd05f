/*
 * Runs the app's UPnP, HTTP-server and system services inside Robolectric and binds them, so
 * screens that bind by intent get the services' real binders. A jUPnP media renderer built in the
 * test is then registered on the app's own registry. castFile writes a small audio file, opens the
 * device list with it, waits for the renderer to appear, taps it, and waits until the renderer is
 * told to play. The tests check the URI the renderer received, that jUPnP binds only loopback
 * addresses, and that the cast leaves one history row that can be deleted.
 */
package com.dorlarex.touping

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorlarex.touping.activity.SearchDevicesActivity
import com.dorlarex.touping.adapter.HistoryMediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.fragment.HistoryMusicFragment
import com.dorlarex.touping.service.ClingUpnpService
import com.dorlarex.touping.service.HttpServerService
import com.dorlarex.touping.service.SystemService
import manager.UpnpManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder
import org.jupnp.model.DefaultServiceManager
import org.jupnp.model.meta.DeviceDetails
import org.jupnp.model.meta.DeviceIdentity
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.LocalService
import org.jupnp.model.types.UDADeviceType
import org.jupnp.model.types.UDN
import org.jupnp.model.types.UnsignedIntegerFourBytes
import org.jupnp.support.avtransport.AbstractAVTransportService
import org.jupnp.support.model.DeviceCapabilities
import org.jupnp.support.model.MediaInfo
import org.jupnp.support.model.PositionInfo
import org.jupnp.support.model.StorageMedium
import org.jupnp.support.model.TransportAction
import org.jupnp.support.model.TransportInfo
import org.jupnp.support.model.TransportSettings
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import text.StringDecoder
import java.io.File
import java.util.UUID

/** Casting a file the test made to a local jUPnP media renderer, and the history it leaves. */
@RunWith(RobolectricTestRunner::class)
class CastingTest {

    /** A media renderer on this machine that records what it is told to play. */
    class RecordingRenderer : AbstractAVTransportService() {
        /**
         * Volatile because jUPnP invokes the service on its own threads while the test thread
         * polls these fields in waitFor.
         */
        @Volatile var uri: String? = null
        @Volatile var playing = false

        /**
         * Keeps the URI the control point sends, so the test can compare it with the file's server
         * URL.
         */
        override fun setAVTransportURI(id: UnsignedIntegerFourBytes, currentURI: String, metaData: String?) {
            uri = currentURI
        }

        /**
         * castFile waits on this flag to know the cast has gone through.
         */
        override fun play(id: UnsignedIntegerFourBytes, speed: String?) {
            playing = true
        }

        override fun stop(id: UnsignedIntegerFourBytes) {
            playing = false
        }

        /**
         * The remaining AVTransport actions do nothing or answer with empty or fixed values; only
         * set-URI, play and stop are recorded.
         */
        override fun setNextAVTransportURI(id: UnsignedIntegerFourBytes, nextURI: String?, metaData: String?) {}
        override fun getMediaInfo(id: UnsignedIntegerFourBytes) = MediaInfo()
        override fun getTransportInfo(id: UnsignedIntegerFourBytes) = TransportInfo()
        override fun getPositionInfo(id: UnsignedIntegerFourBytes) = PositionInfo()
        /**
         * Network is advertised as the only storage medium.
         */
        override fun getDeviceCapabilities(id: UnsignedIntegerFourBytes) = DeviceCapabilities(arrayOf(StorageMedium.NETWORK))
        override fun getTransportSettings(id: UnsignedIntegerFourBytes) = TransportSettings()
        override fun pause(id: UnsignedIntegerFourBytes) {}
        override fun record(id: UnsignedIntegerFourBytes) {}
        override fun seek(id: UnsignedIntegerFourBytes, unit: String?, target: String?) {}
        override fun next(id: UnsignedIntegerFourBytes) {}
        override fun previous(id: UnsignedIntegerFourBytes) {}
        override fun setPlayMode(id: UnsignedIntegerFourBytes, newPlayMode: String?) {}
        override fun setRecordQualityMode(id: UnsignedIntegerFourBytes, newRecordQualityMode: String?) {}
        override fun getCurrentTransportActions(id: UnsignedIntegerFourBytes): Array<TransportAction> = arrayOf(TransportAction.Play)
        /**
         * A single transport instance with id 0.
         */
        override fun getCurrentInstanceIds(): Array<UnsignedIntegerFourBytes> = arrayOf(UnsignedIntegerFourBytes(0))
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The one object the service manager hands to jUPnP, so the calls jUPnP makes land on the
     * fields the test reads.
     */
    private val renderer = RecordingRenderer()
    private lateinit var services: List<ServiceController<*>>

    @Before
    fun bindServices() {
        // Set before any service is built, so anything in them that reads these properties when
        // created sees the loopback host and port 0.
        System.setProperty("httpserver.host", "127.0.0.1")
        System.setProperty("httpserver.port", "0")
        // Each service gets only onCreate, and its binder is registered with the shadow
        // application, so a bindService for that class receives the service's real binder.
        services = listOf(ClingUpnpService::class.java, HttpServerService::class.java, SystemService::class.java).map { type ->
            val controller = Robolectric.buildService(type).create()
            val intent = Intent(app, type)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, ComponentName(app, type), controller.get().onBind(intent)
            )
            // The controllers are kept in this order: @After destroys them all, and castFile
            // reaches the UPnP service as services[0].
            controller
        }
    }

    @After
    fun stopServices() = services.forEach { it.destroy() }

    private fun renderDevice(): LocalDevice {
        // The binder reads the AVTransport annotations into a service description; the cast is
        // needed because read returns an untyped LocalService.
        @Suppress("UNCHECKED_CAST")
        val service = AnnotationLocalServiceBinder().read(AbstractAVTransportService::class.java) as LocalService<AbstractAVTransportService>
        // Overriding createServiceInstance makes jUPnP use the test's renderer object instead of
        // constructing its own.
        service.setManager(object : DefaultServiceManager<AbstractAVTransportService>(service, null) {
            override fun createServiceInstance(): AbstractAVTransportService = renderer
        })
        // A random UDN gives a new device identity on each run; the type is the standard
        // MediaRenderer version 1.
        return LocalDevice(
            DeviceIdentity(UDN(UUID.randomUUID())), UDADeviceType("MediaRenderer", 1),
            DeviceDetails("Test renderer"), service
        )
    }

    /**
     * Polls the condition and idles the main looper between tries, so work posted to the main
     * thread from jUPnP threads gets run. After 10 seconds, check throws IllegalStateException.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the background threads progress between idles.
            Thread.sleep(20)
        }
    }

    /** Opens the device list with the file, lets the renderer appear and taps it, as a user would. */
    private fun castFile(): MediaFile {
        // Content is 2048 bytes counting 0, 1, 2 upward and wrapping every 256, since toByte keeps
        // only the low eight bits.
        val file = File(app.filesDir, "song.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // an audio entry as the music list makes it (no path); the keys and the type are the app's hidden strings
        val media = MediaFile(Uri.fromFile(file).toString(), null, file.name, file.length(), 0L, StringDecoder.decode("", ""))
        val intent = Intent(app, SearchDevicesActivity::class.java).putExtra(StringDecoder.decode("", ""), media)
        // onStart stops at a hidden system-service name, so the screen is only created
        val activity = Robolectric.buildActivity(SearchDevicesActivity::class.java, intent).create().get()
        // Runs what onCreate posted to the main thread before any device appears.
        shadowOf(Looper.getMainLooper()).idle()
        (services[0].get() as ClingUpnpService).registry.addDevice(renderDevice())
        val devices = activity.binding.lvDevices
        // The list only grows after posts from the registry listener reach the main looper, which
        // waitFor idles.
        waitFor { devices.adapter.count == 1 }
        // A null view and id 0 are enough to fire the list's item click listener for row 0.
        devices.performItemClick(null, 0, 0)
        waitFor { renderer.playing }
        return media
    }

    @Test
    fun castsAChosenFileToTheRenderer() {
        val media = castFile()
        // The renderer must receive the file URI mapped through the HTTP server's toServerUrl, not
        // the file URI itself.
        assertEquals(HttpServerService.toServerUrl(media.uri), renderer.uri)
        assertTrue(renderer.playing)
        // jUPnP binds the loopback interface only
        val addresses = UpnpManager.getInstance().upnpService!!.configuration.createNetworkAddressFactory().bindAddresses.asSequence().toList()
        assertTrue(addresses.isNotEmpty() && addresses.all { it.isLoopbackAddress })
    }

    @Test
    fun historyListsTheCastFileAndDeletesIt() {
        val media = castFile()
        // A plain FragmentActivity serves only as a host for the history fragment.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val history = HistoryMusicFragment()
        // commitNow attaches the fragment at once, and the idle that follows runs any loading it
        // posted.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = history.binding!!.fifeRecyclerView
        val adapter = list.adapter as HistoryMediaAdapter
        // The single cast made above is the only history entry.
        assertEquals(1, adapter.itemCount)

        // Measuring and laying out the list by hand at 480 by 800 creates the row view holders, so
        // the first row can be fetched and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0) as HistoryMediaAdapter.MediaViewHolder
        assertEquals(media.name, row.fileName.text.toString())
        // Deleting the only row empties the adapter, and the fragment then shows its empty-state
        // layout.
        row.deleteIcon.performClick()
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, history.binding!!.fifeNotLayout.visibility)
    }
}
