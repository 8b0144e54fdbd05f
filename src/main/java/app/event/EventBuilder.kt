package app.event

import settings.Api

/** An event the host builds by name (Api.createBuilder). */
class EventBuilder(@JvmField val api: Api) {
    @JvmField
    var eventName: String? = null
}
