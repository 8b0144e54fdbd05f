package app.devicelistener

import a8.o_2
import android.util.Log
import p7.d
import text.StringDecoder
import u7.a_2
import u7.b_2
import v7.j_2

abstract class LoggingListener(service: o_2<*, *>): d(service) {

	override fun k(sub: b_2<o_2<*, *>>?, n: Int) {
		Log.d(TAG, StringDecoder.decode("", "") + n)
	}

	override fun f(sub: b_2<o_2<*, *>>?, reason: a_2?, responseStatus: j_2?) {
		Log.d(TAG, StringDecoder.decode("", "") + reason)
	}

	override fun i(subscription: b_2<o_2<*, *>>) {
		Log.d(TAG, StringDecoder.decode("", "") + subscription.B())
	}

	override fun j(subscription: b_2<o_2<*, *>>) {
		Log.d(TAG, StringDecoder.decode("", "") + subscription.B())
	}

	override fun n(subscription: b_2<o_2<*, *>>?, responseStatus: j_2?, exception: Exception?, defaultMsg: String?) {
		Log.e(TAG, StringDecoder.decode("", "") + exception?.message +
				StringDecoder.decode("", "") + defaultMsg)
	}

	companion object {
		val TAG = StringDecoder.decode("", "")
	}
}
