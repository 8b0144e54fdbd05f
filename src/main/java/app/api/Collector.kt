/*
 * Holds the observer pairs in a copy-on-write list, so a pass over them reads a snapshot while
 * other threads add or remove.
 */
package app.api

import android.util.Pair
import java.util.concurrent.CopyOnWriteArrayList
import settings.EventInfo
import settings.EventParams

/** The host's event observers, each with its parameters (JsonUtils.wrapEventObserver). */
class Collector {
    @JvmField
    val observers = CopyOnWriteArrayList<Pair<EventInfo?, EventParams?>>()

    fun add(observer: Pair<EventInfo?, EventParams?>) {
        // Pair equality compares both members, so an equal pair is not added twice.
        observers.addIfAbsent(observer)
    }

    fun remove(observer: Pair<EventInfo?, EventParams?>) {
        observers.remove(observer)
    }
}
