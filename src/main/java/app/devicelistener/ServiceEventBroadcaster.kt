/*
 * Turns AVTransport LastChange events into Android broadcasts. On each event it reads one keyed
 * state variable and parses its text as a LastChange document with the AVTransport parser. It then
 * takes the TransportState of instance 0 and, if present, broadcasts its string form through the
 * UpnpManager context. The other callbacks add a line under TAG2 and delegate to LoggingListener.
 */
package app.devicelistener

import org.jupnp.model.meta.Service
import android.content.Intent
import android.util.Log
import org.jupnp.support.model.TransportState
import org.jupnp.model.types.UnsignedIntegerFourBytes
import text.StringDecoder
import org.jupnp.model.gena.CancelReason
import org.jupnp.model.gena.GENASubscription
import manager.UpnpManager
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.state.StateVariableValue
import org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser
import org.jupnp.support.avtransport.lastchange.AVTransportVariable
import org.jupnp.support.lastchange.LastChange

class ServiceEventBroadcaster(service: Service<*, *>): LoggingListener(service) {

	override fun ended(subscription: GENASubscription<*>?, reason: CancelReason?, responseStatus: UpnpResponse?) {
		Log.d(TAG2, StringDecoder.decode("", "") + reason)
		super.ended(subscription, reason, responseStatus)
	}

	override fun established(subscription: GENASubscription<*>) {
		super.established(subscription)
		Log.d(TAG2, StringDecoder.decode("", "") + subscription.subscriptionId)
	}

	override fun eventReceived(subscription: GENASubscription<*>) {
		val values = subscription.currentValues
		// With no current values or no such key, nothing is broadcast, but the base callback still
		// runs.
		if (values != null && values.containsKey(StringDecoder.decode("", ""))) {
			// The entry's value holds the LastChange document text that is parsed below.
			val chunk = values[StringDecoder.decode("", "")] as StateVariableValue<*>
			// Read the transport state of instance 0 from the event value
			val data = LastChange(AVTransportLastChangeParser(), chunk.value.toString())
				.getEventedValue(UnsignedIntegerFourBytes(0L), AVTransportVariable.TransportState::class.java)
				?.value
			// This is null when the event reports only other variables, or nothing for instance 0.
			if (data != null) {
				Log.d(TAG2, StringDecoder.decode("", "") + data)
				broadcastTransportState(data)
			}
		}
		// Base logging runs after any broadcast, whether or not a state was found.
		super.eventReceived(subscription)
	}

	override fun failed(subscription: GENASubscription<*>?, responseStatus: UpnpResponse?, exception: Exception?, defaultMsg: String?) {
		Log.e(TAG2, StringDecoder.decode("", "") + exception?.message + StringDecoder.decode("", "") + defaultMsg)
		super.failed(subscription, responseStatus, exception, defaultMsg)
	}

	private fun broadcastTransportState(data: TransportState) {
		Intent(StringDecoder.decode("", "")).also { intent ->
			intent.putExtra(StringDecoder.decode("", ""), data.toString())
			// If the manager has no context, ?. skips the broadcast without error.
			UpnpManager.getInstance().context?.sendBroadcast(intent)
		}
	}

	companion object {
		val TAG2 = StringDecoder.decode("", "")
	}
}
