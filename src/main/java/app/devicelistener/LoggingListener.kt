/*
 * Base subscription callback for one service that only logs each GENA lifecycle step: missed-event
 * count, end reason, subscription id on setup and on each event, and failure details. Subclasses
 * extend these callbacks and call super so that this logging still runs.
 */
package app.devicelistener

import org.jupnp.model.meta.Service
import android.util.Log
import org.jupnp.controlpoint.SubscriptionCallback
import text.StringDecoder
import org.jupnp.model.gena.CancelReason
import org.jupnp.model.gena.GENASubscription
import org.jupnp.model.message.UpnpResponse

abstract class LoggingListener(service: Service<*, *>): SubscriptionCallback(service) {

	override fun eventsMissed(sub: GENASubscription<*>?, n: Int) {
		Log.d(TAG, StringDecoder.decode("", "") + n)
	}

	override fun ended(sub: GENASubscription<*>?, reason: CancelReason?, responseStatus: UpnpResponse?) {
		Log.d(TAG, StringDecoder.decode("", "") + reason)
	}

	override fun established(subscription: GENASubscription<*>) {
		Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId)
	}

	override fun eventReceived(subscription: GENASubscription<*>) {
		Log.d(TAG, StringDecoder.decode("", "") + subscription.subscriptionId)
	}

	override fun failed(subscription: GENASubscription<*>?, responseStatus: UpnpResponse?, exception: Exception?, defaultMsg: String?) {
		// If no exception is given, ?. yields null, which the concatenation prints as the text
		// null.
		Log.e(TAG, StringDecoder.decode("", "") + exception?.message +
				StringDecoder.decode("", "") + defaultMsg)
	}

	companion object {
		val TAG = StringDecoder.decode("", "")
	}
}
