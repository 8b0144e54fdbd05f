package app.devicelistener

import a8.o_2
import android.content.Intent
import android.util.Log
import b9.f0_2
import e8.g0_2
import text.StringDecoder
import u7.a_2
import u7.b_2
import upnp.UpnpManager
import v7.j_2
import x8.k_2

class ServiceEventBroadcaster(service: o_2<*, *>): LoggingListener(service) {

	override fun f(subscription: b_2<o_2<*, *>>?, reason: a_2?, responseStatus: j_2?) {
		Log.d(TAG2, StringDecoder.decode("", "") + reason)
		super.f(subscription, reason, responseStatus)
	}

	override fun i(subscription: b_2<o_2<*, *>>) {
		super.i(subscription)
		Log.d(TAG2, StringDecoder.decode("", "") + subscription.B())
	}

	override fun j(subscription: b_2<o_2<*, *>>) {
		val values = subscription.t()
		if (values != null && values.containsKey(StringDecoder.decode("", ""))) {
			val chunk = values[StringDecoder.decode("", "")] as d8.d
			// Read the transport state of instance 0 from the event value
			val data = k_2(p8.a_2(), chunk.b().toString())
				.c(g0_2(0L), p8.b_2.y_2::class.java)
				?.d()
			if (data != null) {
				Log.d(TAG2, StringDecoder.decode("", "") + data)
				broadcastTransportState(data)
			}
		}
		super.j(subscription)
	}

	override fun n(subscription: b_2<o_2<*, *>>?, responseStatus: j_2?, exception: Exception?, defaultMsg: String?) {
		Log.e(TAG2, StringDecoder.decode("", "") + exception?.message + StringDecoder.decode("", "") + defaultMsg)
		super.n(subscription, responseStatus, exception, defaultMsg)
	}

	private fun broadcastTransportState(data: f0_2) {
		Intent(StringDecoder.decode("", "")).also { intent ->
			intent.putExtra(StringDecoder.decode("", ""), data.toString())
			UpnpManager.getInstance().context?.sendBroadcast(intent)
		}
	}

	companion object {
		val TAG2 = StringDecoder.decode("", "")
	}
}
