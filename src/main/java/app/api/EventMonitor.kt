package app.api

/** The engine's watch over its event queue: the dispatcher it belongs to. */
class EventMonitor(@JvmField val dispatcher: EventDispatcher)
